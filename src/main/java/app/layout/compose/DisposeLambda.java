/*
 * Single-argument callback over a shared ObjectList with two variants. Kind 0 takes an Owner and
 * calls dispose on every stored element. Kind 1 adds the given ModifierNode to the list and
 * returns true.
 */
package app.layout.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import modifier.ModifierNode;

import node.Disposable;
import node.Owner;

import vector.ObjectList;

public final class DisposeLambda extends Lambda implements Function1 {
    public final int kind;
    public final ObjectList $disposables;

    public DisposeLambda(int kind, ObjectList objectList) {
        super(1);
        this.kind = kind;
        this.$disposables = objectList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Owner owner = (Owner) obj;
                ObjectList objectList = this.$disposables;
                int size = objectList.size;
                Object[] content = objectList.content;
                // Walks only the first size slots of the backing array; the list is not cleared
                // afterwards.
                for (int i = 0; i < size; i++) {
                    ((Disposable) content[i]).dispose();
                }
                return Unit.INSTANCE;
            default:
                ModifierNode modifierNode = (ModifierNode) obj;
                this.$disposables.add(modifierNode);
                return Boolean.TRUE;
        }
    }
}
