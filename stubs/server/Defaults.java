/*
 * Part of the stand-in for the app's server (see StubServer): builds any of the app's wire messages with default
 * values, so a request the stand-in does not serve for real still gets the answer class the app decodes, with
 * result_code 0, every scalar set (0, "", false, empty bytes, the enum's zero constant) and every list empty.
 * Nested messages are built only where the message requires them.
 */
package server;

import com.squareup.wire.Message;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import okio.ByteString;

final class Defaults {

    private Defaults() {
    }

    /**
     * An answer of the given class meaning success with no items.
     */
    static Message answer(Class<? extends Message> type) {
        return build(type, 0);
    }

    /**
     * The message of the given class with its scalars at their defaults; nested messages only when required.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Message build(Class<? extends Message> type, int depth) {
        try {
            Class<?> builderType = Class.forName(type.getName() + "$Builder");
            Object builder = builderType.getDeclaredConstructor().newInstance();
            for (Field field : type.getFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                WireField wire = field.getAnnotation(WireField.class);
                if (wire == null || wire.label() == WireField.Label.REPEATED || wire.label() == WireField.Label.PACKED) {
                    continue;
                }
                boolean required = wire.label() == WireField.Label.REQUIRED;
                Object value = scalar(field.getType());
                if (value == null && required && Message.class.isAssignableFrom(field.getType()) && depth < 8) {
                    value = build((Class<? extends Message>) field.getType(), depth + 1);
                }
                if (value != null) {
                    builderType.getField(field.getName()).set(builder, value);
                }
            }
            return (Message) builderType.getMethod("build").invoke(builder);
        } catch (Exception e) {
            throw new IllegalStateException("cannot build " + type.getName(), e);
        }
    }

    /**
     * The default of a scalar or enum field type; null for a message type.
     */
    static Object scalar(Class<?> type) {
        if (type == Integer.class) {
            return 0;
        } else if (type == Long.class) {
            return 0L;
        } else if (type == String.class) {
            return "";
        } else if (type == Boolean.class) {
            return Boolean.FALSE;
        } else if (type == Float.class) {
            return 0f;
        } else if (type == Double.class) {
            return 0d;
        } else if (type == ByteString.class) {
            return ByteString.EMPTY;
        } else if (type.isEnum()) {
            Object[] constants = type.getEnumConstants();
            for (Object constant : constants) {
                if (constant instanceof WireEnum && ((WireEnum) constant).getValue() == 0) {
                    return constant;
                }
            }
            return constants.length > 0 ? constants[0] : null;
        }
        return null;
    }

    /**
     * Sets one field by name on a message's builder and builds it again; unknown names are ignored.
     */
    static <M extends Message> M with(M message, String name, Object value) {
        try {
            Object builder = message.getClass().getMethod("newBuilder").invoke(message);
            Field field = builder.getClass().getField(name);
            field.set(builder, value);
            @SuppressWarnings("unchecked")
            M result = (M) builder.getClass().getMethod("build").invoke(builder);
            return result;
        } catch (NoSuchFieldException e) {
            return message;
        } catch (Exception e) {
            throw new IllegalStateException("cannot set " + name, e);
        }
    }
}
