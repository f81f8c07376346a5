/*
 * Two-way conversion object whose mode field picks the direction. Mode 0 takes a permission name
 * string, builds an l0_2 proto around it and wraps it in a Permission. Any other mode reads the
 * permission string back out of a Permission's proto. The two shared instances cover each
 * direction.
 */
package app.permission;

import androidx.health.platform.client.permission.Permission;
import androidx.health.platform.client.proto.D_2;
import androidx.health.platform.client.proto.l0_2;

import g5.c_2;

import h5.i;
import h5.j;

public final class PermissionConverter extends j implements c_2 {

    public final static PermissionConverter stringToPermission = new PermissionConverter(1, 0);
    public final static PermissionConverter permissionToProto = new PermissionConverter(1, 1);

    public final int mode;

    public PermissionConverter(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    @Override
    public final Object k(Object value)
    {
        switch (mode)
        {
        case 0 :
            String name = (String)value;
            i.e(name, "it");
            D_2 builder = l0_2.r();
            // builder.c() is called before l0_2.p writes the name into builder.j; a() then yields
            // the finished l0_2.
            builder.c();
            l0_2.p((l0_2)builder.j, name);
            l0_2 proto = (l0_2)builder.a();
            return new Permission(proto.toProto());
        default:
            return ((Permission)value).getProto().getPermission();
        }
    }
}
