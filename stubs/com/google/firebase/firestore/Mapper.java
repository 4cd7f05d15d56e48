// Stand-in part of Firestore: converts values and beans to stored document values and back, through the mapping annotations.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Mapper {
    private static final Map<Class<?>, Map<String, Property>> PROPERTIES = new ConcurrentHashMap<>();

    private static final class Property {
        String name;
        Method getter;
        Method setter;
        Field field;
        boolean excluded;
    }

    private Mapper() {
    }

    /** A stored copy of value: numbers become Long or Double, dates Timestamp, beans maps. */
    static Object encode(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Timestamp) return value;
        if (value instanceof Double || value instanceof Float) return ((Number) value).doubleValue();
        // Integer and Long become long as in Firestore, but so does any other Number here, so a
        // BigDecimal loses its fraction, where Firestore rejects such number types.
        if (value instanceof Number) return ((Number) value).longValue();
        if (value instanceof Date) return new Timestamp((Date) value);
        if (value instanceof Enum) return ((Enum<?>) value).name();
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Collection<?>) value) list.add(encode(item));
            return list;
        }
        // An array reaches this bean path and encodes as an empty map here; Firestore rejects
        // arrays.
        Map<String, Object> map = new LinkedHashMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!(entry.getKey() instanceof String)) throw new IllegalArgumentException("Map keys must be strings: " + entry.getKey());
                map.put((String) entry.getKey(), encode(entry.getValue()));
            }
            return map;
        }
        try {
            for (Property property : properties(value.getClass()).values()) {
                if (property.excluded) continue;
                if (property.getter != null) map.put(property.name, encode(property.getter.invoke(value)));
                else if (property.field != null && Modifier.isPublic(property.field.getModifiers())) map.put(property.name, encode(property.field.get(value)));
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not serialize " + value.getClass().getName(), e);
        }
        return map;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> encodeMap(Object value) {
        Object encoded = encode(value);
        if (encoded != null && !(encoded instanceof Map)) throw new IllegalArgumentException("Not a document: " + value);
        return (Map<String, Object>) encoded;
    }

    /** Stored value converted to type; maps become beans through their no-argument constructor. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object decode(Object value, Type type) {
        if (value == null) return null;
        Class<?> raw = MethodType.methodType(raw(type)).wrap().returnType();
        if (raw == Object.class) return value;
        if (value instanceof List && raw.isAssignableFrom(ArrayList.class)) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) list.add(decode(item, typeArgument(type, 0)));
            return list;
        }
        if (value instanceof Map && raw.isAssignableFrom(LinkedHashMap.class)) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) map.put((String) entry.getKey(), decode(entry.getValue(), typeArgument(type, 1)));
            return map;
        }
        if (value instanceof Map && !raw.isInterface() && !raw.isPrimitive()) return bean((Map<?, ?>) value, raw);
        if (value instanceof Number && raw != Number.class) {
            Number number = (Number) value;
            // No range check here, so a long outside int range wraps; Firestore throws for a value
            // out of 32-bit range.
            if (raw == Integer.class) return number.intValue();
            if (raw == Long.class) return number.longValue();
            if (raw == Double.class) return number.doubleValue();
            if (raw == Float.class) return number.floatValue();
        }
        if (raw.isInstance(value)) return value;
        if (value instanceof Timestamp && raw == Date.class) return ((Timestamp) value).toDate();
        if (value instanceof String && raw.isEnum()) return Enum.valueOf((Class) raw, (String) value);
        throw new RuntimeException("Could not deserialize: can't convert " + value.getClass().getName() + " to " + raw.getName());
    }

    private static Object bean(Map<?, ?> map, Class<?> type) {
        try {
            // A private no-argument constructor fails here with Could not deserialize, since it is
            // not made accessible; Firestore makes it accessible and uses it.
            Object bean = type.getDeclaredConstructor().newInstance();
            Map<String, Property> properties = properties(type);
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                Property property = properties.get(entry.getKey());
                // Fields with no matching property are skipped silently here whether or not the
                // class has @IgnoreExtraProperties; Firestore logs a warning when that annotation
                // is absent.
                if (property == null || property.excluded) continue;
                if (property.setter != null) {
                    Object value = decode(entry.getValue(), property.setter.getGenericParameterTypes()[0]);
                    if (value != null || !property.setter.getParameterTypes()[0].isPrimitive()) property.setter.invoke(bean, value);
                } else if (property.field != null && Modifier.isPublic(property.field.getModifiers()) && !Modifier.isFinal(property.field.getModifiers())) {
                    Object value = decode(entry.getValue(), property.field.getGenericType());
                    if (value != null || !property.field.getType().isPrimitive()) property.field.set(bean, value);
                }
            }
            return bean;
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Class " + type.getName() + " does not define a no-argument constructor", e);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize " + type.getName(), e);
        }
    }

    /**
     * A class's properties by document field name: fields, public getX/isX getters and setX setters, joined by
     * Java name (a Kotlin "isX" property's isX()/setX() join its field isX); @PropertyName renames, @Exclude drops.
     */
    private static Map<String, Property> properties(Class<?> type) {
        return PROPERTIES.computeIfAbsent(type, t -> {
            Map<String, Property> byJavaName = new LinkedHashMap<>();
            for (Class<?> c = t; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                            || byJavaName.containsKey(field.getName())) continue;
                    annotate(property(byJavaName, field.getName()), field.getAnnotation(PropertyName.class), field.isAnnotationPresent(Exclude.class)).field = field;
                }
            }
            for (Method method : t.getMethods()) {
                String name = method.getName();
                if (Modifier.isStatic(method.getModifiers()) || method.isBridge() || method.getDeclaringClass() == Object.class) continue;
                Class<?> returns = method.getReturnType();
                String key;
                if (method.getParameterCount() == 0 && returns != void.class && name.length() > 3 && name.startsWith("get")) {
                    key = decapitalize(name.substring(3));
                } else if (method.getParameterCount() == 0 && (returns == boolean.class || returns == Boolean.class) && name.length() > 2 && name.startsWith("is")) {
                    key = byJavaName.containsKey(name) ? name : decapitalize(name.substring(2));
                } else if (method.getParameterCount() == 1 && name.length() > 3 && name.startsWith("set")) {
                    key = decapitalize(name.substring(3));
                    if (!byJavaName.containsKey(key) && byJavaName.containsKey("is" + name.substring(3))) key = "is" + name.substring(3);
                } else {
                    continue;
                }
                Property property = annotate(property(byJavaName, key), method.getAnnotation(PropertyName.class), method.isAnnotationPresent(Exclude.class));
                if (name.startsWith("set")) property.setter = method;
                else property.getter = method;
            }
            Map<String, Property> byName = new LinkedHashMap<>();
            // Two properties with the same document name collapse here, the later one kept;
            // Firestore throws for such a conflict.
            for (Property property : byJavaName.values()) byName.put(property.name, property);
            return byName;
        });
    }

    private static Property property(Map<String, Property> byJavaName, String javaName) {
        return byJavaName.computeIfAbsent(javaName, n -> {
            Property property = new Property();
            property.name = n;
            return property;
        });
    }

    private static Property annotate(Property property, PropertyName name, boolean excluded) {
        if (name != null) property.name = name.value();
        property.excluded |= excluded;
        return property;
    }

    private static String decapitalize(String name) {
        return Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }

    private static Class<?> raw(Type type) {
        if (type instanceof Class) return (Class<?>) type;
        if (type instanceof ParameterizedType) return raw(((ParameterizedType) type).getRawType());
        if (type instanceof WildcardType) return raw(((WildcardType) type).getUpperBounds()[0]);
        if (type instanceof TypeVariable) return raw(((TypeVariable<?>) type).getBounds()[0]);
        return Object.class;
    }

    private static Type typeArgument(Type type, int index) {
        return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[index] : Object.class;
    }
}
