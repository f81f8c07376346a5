// Reads Room's private fields for the stand-ins of this package (Room keeps them private; read as
// they are, like db.DbSession does).
package app.invalidation;

import java.lang.reflect.Field;

final class RoomFields {
    private RoomFields() {
    }

    static Object get(Class<?> owner, Object target, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
