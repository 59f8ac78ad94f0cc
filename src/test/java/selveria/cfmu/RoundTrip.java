/*
 * Checks marshallers by round trip through assertPackages. It lists the concrete marshaller
 * classes of each package from the class path and runs check on each. For enum marshallers, check
 * carries every constant through binary and XML. For class marshallers, check builds a value with
 * each carried attribute set, writes it both ways, reads each form back and rewrites it, comparing
 * the output with the first writing. Building recurses into class-typed attributes through a
 * lazily filled static index of every class marshaller under the selveria packages, down to DEPTH
 * levels. A counter, restarted per marshaller, makes the generated leaf values differ.
 */
package selveria.cfmu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Comparator;

import selveria.cfmu.common.iem.marshaller.AbstractMarshaller;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanWrapperTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ChoiceMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.DynamicTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.FreeTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongWrapperTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MapTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.SetTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.TypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnionMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * Walks every marshaller of some packages. A class or union marshaller writes a value whose
 * attributes all hold distinct values, in binary and in XML; the value read back from either form
 * must write the same bytes and the same XML as the original, and the binary reader must consume
 * every byte. An enum marshaller carries each constant both ways.
 */
public final class RoundTrip
{
    /**
     * Nesting limit for build and valueFor. Top-level values are built at depth 0 and nested
     * objects at depths 1 to 3; at depth 3 a class-typed attribute gets null, which also stops
     * self-containing types from recursing forever.
     */
    private static final int DEPTH = 3;

    /**
     * Shared by every instance and filled once by index(). It stays null until the first
     * class-typed attribute needs a nested value.
     */
    private static Map<Class<?>, AbstractMarshaller> index;

    /**
     * Incremented on every valueFor call, including calls for container elements and map keys, so
     * leaves within one check get different numbers. Each check runs on a new instance, so
     * numbering starts again at 1.
     */
    private int counter;

    private RoundTrip()
    {
    }

    /**
     * Fails with the list of marshallers whose values do not come back, one line each.
     */
    public static void assertPackages(String... packages)
    {
        List<String> failures = new ArrayList<>();
        int walked = 0;
        for (String name : packages)
        {
            for (AbstractMarshaller marshaller : marshallers(name))
            {
                walked++;
                try
                {
                    // A fresh instance per marshaller means the values one marshaller gets do not
                    // depend on which marshallers ran before it.
                    new RoundTrip().check(marshaller);
                }
                catch (Throwable e)
                {
                    // Catching Throwable records assertion failures, reflection exceptions and
                    // runtime errors alike, and the walk moves on to the next marshaller.
                    failures.add(marshaller.getClass().getName() + ": " + e);
                }
            }
        }
        // Stops the check from passing vacuously when no given package yields any marshaller.
        assertTrue("no marshaller in " + Arrays.toString(packages), walked > 0);
        // The message reads, for example, "2 of 40 marshallers fail:" followed by one class name
        // and error per line.
        assertEquals(failures.size() + " of " + walked + " marshallers fail:\n" + String.join("\n", failures), 0, failures.size());
    }

    /**
     * The marshaller instances of a package, found through its classes on the class path.
     */
    static List<AbstractMarshaller> marshallers(String packageName)
    {
        List<AbstractMarshaller> result = new ArrayList<>();
        try
        {
            // getResources can return one directory per class path entry holding the package, and
            // each of them is listed.
            for (URL url : Collections.list(RoundTrip.class.getClassLoader().getResources(packageName.replace('.', '/'))))
            {
                // File(URI) only accepts file URIs, so a package inside a jar raises an exception
                // here, which becomes the AssertionError below.
                String[] names = new File(url.toURI()).list();
                // File.list gives no order, so sorting fixes the order of the result and of the
                // failure report.
                Arrays.sort(names);
                for (String file : names)
                {
                    // Skips nested and anonymous classes, whose file names contain $, and every
                    // file not ending in Marshaller.class.
                    if (file.endsWith("Marshaller.class") && !file.contains("$"))
                    {
                        // Drops the six characters of ".class", so FooMarshaller.class becomes the
                        // class name FooMarshaller.
                        Class<?> type = Class.forName(packageName + "." + file.substring(0, file.length() - 6));
                        if (AbstractMarshaller.class.isAssignableFrom(type) && !Modifier.isAbstract(type.getModifiers()))
                        {
                            // Each concrete marshaller must have a public static field named
                            // instance. A class without one throws NoSuchFieldException and fails
                            // the listing of the whole package.
                            result.add((AbstractMarshaller) type.getField("instance").get(null));
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            throw new AssertionError("cannot list " + packageName, e);
        }
        // Called only after every instance field of the package has been read and before the list
        // reaches its callers.
        ClassMarshaller.initialisePending();
        return result;
    }

    private void check(AbstractMarshaller marshaller) throws Exception
    {
        if (marshaller instanceof EnumMarshaller<?> enumMarshaller)
        {
            TypeMarshaller typeMarshaller = enumMarshaller.getTypeMarshaller();
            // An enum type with no constants, such as OtmvAlertStatus, makes this loop do nothing,
            // so its marshaller passes without any check.
            for (Object constant : enumMarshaller.getType().getEnumConstants())
            {
                assertEquals(constant, fromBinary(typeMarshaller, toBinary(typeMarshaller, constant)));
                assertEquals(constant, fromXml(typeMarshaller, toXml(typeMarshaller, constant)));
            }
            return;
        }
        // Every non-enum marshaller is cast here. Any other kind throws ClassCastException, which
        // assertPackages records as a failure.
        ClassMarshaller<?> classMarshaller = (ClassMarshaller<?>) marshaller;
        Class<?> type = classMarshaller.getType();
        // An abstract type has no instance that getConstructor().newInstance() could make, so it
        // is skipped.
        if (Modifier.isAbstract(type.getModifiers()))
        {
            return;
        }
        TypeMarshaller typeMarshaller = classMarshaller.getTypeMarshaller();
        // For a union with no usable branch, build returns null and that null is what gets
        // written.
        Object value = build(marshaller, type, 0);
        byte[] bytes = toBinary(typeMarshaller, value);
        String xml = toXml(typeMarshaller, value);
        Object fromBinary = fromBinary(typeMarshaller, bytes);
        Object fromXml = fromXml(typeMarshaller, xml);
        // Comparing rewritten forms instead of objects means no equals method is needed on the
        // domain classes.
        assertEquals("binary read back, written as XML", xml, toXml(typeMarshaller, fromBinary));
        assertEquals("XML read back, written as XML", xml, toXml(typeMarshaller, fromXml));
        // Arrays.toString turns the arrays into text so assertEquals compares contents;
        // byte[].equals compares identity.
        assertEquals("binary read back, written again", Arrays.toString(bytes), Arrays.toString(toBinary(typeMarshaller, fromBinary)));
        assertEquals("XML read back, written as binary", Arrays.toString(bytes), Arrays.toString(toBinary(typeMarshaller, fromXml)));
    }

    public static byte[] toBinary(TypeMarshaller marshaller, Object value)
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Fresh contexts on every call keep state from one write out of the next.
        marshaller.marshall(value, new BinaryMarshaller<>(out), new MarshallingContext());
        return out.toByteArray();
    }

    /**
     * The value read back; fails when bytes are left unread.
     */
    public static Object fromBinary(TypeMarshaller marshaller, byte[] bytes)
    {
        ByteArrayInputStream in = new ByteArrayInputStream(bytes);
        Object value = marshaller.unmarshall(new BinaryUnmarshaller<>(in), new UnmarshallingContext());
        // For a ByteArrayInputStream, available() is exactly the count of unread bytes, so any
        // value other than 0 means the reader stopped early.
        assertEquals("bytes left unread", 0, in.available());
        return value;
    }

    /**
     * The value as the content of a root element named value.
     */
    public static String toXml(TypeMarshaller marshaller, Object value)
    {
        StringWriter writer = new StringWriter();
        XmlMarshaller stream = new XmlMarshaller(writer);
        // Wraps the marshaller's output in one root element, so the string is a single XML
        // document that fromXml can read back.
        stream.startNode("value");
        marshaller.toXml(value, stream, new XmlMarshallingContext());
        stream.endNode();
        // Flushed before toString so buffered output reaches the writer.
        stream.flush();
        return writer.toString();
    }

    public static Object fromXml(TypeMarshaller marshaller, String xml)
    {
        return marshaller.fromXml(new XmlUnmarshaller(new StringReader(xml)), new XmlUnmarshallingContext());
    }

    /**
     * A value of the marshaller's type with every attribute that the marshaller carries set; for a
     * union, the first branch that carries a value, else a branch without one, else null.
     */
    private Object build(AbstractMarshaller marshaller, Class<?> type, int depth) throws Exception
    {
        // Requires a public no-argument constructor; otherwise an exception propagates and the
        // marshaller is recorded as failing.
        Object value = type.getConstructor().newInstance();
        boolean union = marshaller instanceof UnionMarshaller;
        Method voidBranch = null;
        // getFields returns the public fields of the marshaller class, inherited ones included.
        // Each non-null AttributeMarshaller among them stands for one attribute of the type.
        for (Field field : marshaller.getClass().getFields())
        {
            if (!AttributeMarshaller.class.isAssignableFrom(field.getType()) || field.get(marshaller) == null)
            {
                continue;
            }
            // Drops the first character of the field name. For example, a field named aperiod
            // gives period and so the setter setPeriod.
            String name = field.getName().substring(1);
            TypeMarshaller typeMarshaller = part(field.get(marshaller), TypeMarshaller.class, 0);
            // Only a union choice whose value class is Void looks for a setter with no parameter.
            // Every other attribute looks for a setter with one parameter.
            Method setter = setter(type, name, union && field.getType() == ChoiceMarshaller.class && typeMarshaller.getValueClass() == Void.class);
            if (setter == null)
            {
                continue;
            }
            // Remembers the first no-argument branch as a fallback in case no branch can carry a
            // value.
            if (setter.getParameterCount() == 0)
            {
                voidBranch = voidBranch == null ? setter : voidBranch;
                continue;
            }
            Object attribute = valueFor(typeMarshaller, depth);
            if (attribute != null)
            {
                setter.invoke(value, attribute);
                // Returns after setting the first branch that got a non-null value, so a union
                // never has two branches set.
                if (union)
                {
                    return value;
                }
            }
        }
        if (union)
        {
            // When no branch can be set at all, the union value is null.
            if (voidBranch == null)
            {
                return null;
            }
            voidBranch.invoke(value);
        }
        return value;
    }

    private static Method setter(Class<?> type, String name, boolean noValue)
    {
        // For example, name period gives setPeriod.
        String setterName = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        // Takes the first public method, inherited ones included, that matches by name and
        // parameter count. Overloads that differ only in parameter type are not told apart.
        for (Method method : type.getMethods())
        {
            if (method.getName().equals(setterName) && method.getParameterCount() == (noValue ? 0 : 1))
            {
                return method;
            }
        }
        return null;
    }

    /**
     * A value that the type marshaller carries, distinct from the others of this walk; null where
     * none can be made (an enum without constants, a class nested too deep), and containers empty
     * where their elements can not be made.
     */
    private Object valueFor(TypeMarshaller marshaller, int depth) throws Exception
    {
        // Taken before any recursion, so a container's own number is lower than its element's. For
        // example, an array at n = 4 has its element built at n = 5.
        int n = ++counter;
        Class<?> valueClass = marshaller.getValueClass();
        if (marshaller instanceof ArrayTypeMarshaller)
        {
            Object element = valueFor(part(marshaller, TypeMarshaller.class, 0), depth);
            // The array gets length 1 holding the element, or length 0 when no element could be
            // made.
            Object array = java.lang.reflect.Array.newInstance(valueClass.getComponentType(), element == null ? 0 : 1);
            if (element != null)
            {
                java.lang.reflect.Array.set(array, 0, element);
            }
            return array;
        }
        if (marshaller instanceof ListTypeMarshaller || marshaller instanceof SetTypeMarshaller)
        {
            Object element = valueFor(part(marshaller, TypeMarshaller.class, 0), depth);
            // List.of rejects null, so a missing element gives an empty list. The copy into
            // ArrayList or LinkedHashSet yields a mutable container of the right kind.
            List<Object> elements = element == null ? List.of() : List.of(element);
            return marshaller instanceof ListTypeMarshaller ? new ArrayList<>(elements) : new LinkedHashSet<>(elements);
        }
        if (marshaller instanceof MapTypeMarshaller)
        {
            Object key = valueFor(part(marshaller, TypeMarshaller.class, 0), depth);
            Object entry = valueFor(part(marshaller, TypeMarshaller.class, 1), depth);
            // The map gets one entry only when both key and value could be made; otherwise it
            // stays empty.
            Map<Object, Object> map = new HashMap<>();
            if (key != null && entry != null)
            {
                map.put(key, entry);
            }
            return map;
        }
        if (marshaller instanceof DynamicTypeMarshaller)
        {
            // Gets a string whatever the value class is.
            return "dynamic" + n;
        }
        if (marshaller instanceof BooleanWrapperTypeMarshaller || valueClass == boolean.class)
        {
            // Alternates by counter: n = 1 gives true and n = 2 gives false.
            return n % 2 == 1;
        }
        if (marshaller instanceof LongWrapperTypeMarshaller)
        {
            return (long) n;
        }
        if (marshaller instanceof FreeTypeMarshaller && Map.class.isAssignableFrom(valueClass))
        {
            // A free map gets one entry, for example "free7" mapped to 7.
            Map<String, Integer> map = new HashMap<>();
            map.put("free" + n, n);
            return map;
        }
        if (marshaller instanceof FreeTypeMarshaller && !valueClass.isEnum())
        {
            // A free non-enum type gets a default-constructed instance.
            return valueClass.getConstructor().newInstance();
        }
        if (valueClass == byte.class)
        {
            return (byte) n;
        }
        if (valueClass == char.class)
        {
            // Cycles through lowercase letters: n = 27 gives 'a' + 1, which is 'b'.
            return (char) ('a' + n % 26);
        }
        if (valueClass == short.class)
        {
            return (short) n;
        }
        if (valueClass == int.class)
        {
            return n;
        }
        if (valueClass == long.class)
        {
            // The offset puts the value above the int range, for example 1000000000005 for n = 5,
            // so it needs more than 32 bits.
            return 1000000000000L + n;
        }
        if (valueClass == float.class)
        {
            // Adding .5 or .25 gives values that binary floating point holds exactly, so they
            // survive the trip through text unchanged.
            return n + 0.5f;
        }
        if (valueClass == double.class)
        {
            return n + 0.25;
        }
        if (valueClass == String.class)
        {
            return "text" + n;
        }
        if (valueClass.isEnum())
        {
            Object[] constants = valueClass.getEnumConstants();
            // Picks constants[n % length]. With 3 constants and n = 7, that is constants[1].
            return constants.length == 0 ? null : constants[n % constants.length];
        }
        // Void and any class type at DEPTH or deeper get null, which ends the recursion.
        if (valueClass == Void.class || depth >= DEPTH)
        {
            return null;
        }
        Class<?> concrete = concrete(valueClass);
        // concrete only returns keys of the index, so the marshaller looked up for it is present.
        // The nested value is built one level deeper.
        return concrete == null ? null : build(index().get(concrete), concrete, depth + 1);
    }

    /**
     * The n-th field of the given type in a runtime marshaller: the element, key or value marshaller.
     */
    private static <T> T part(Object marshaller, Class<T> type, int n) throws IllegalAccessException
    {
        // Searches from the runtime class up through its superclasses, taking fields in the order
        // getDeclaredFields returns them.
        for (Class<?> c = marshaller.getClass(); c != null; c = c.getSuperclass())
        {
            for (Field field : c.getDeclaredFields())
            {
                // Because of the short-circuit, n is decremented only for fields of the wanted
                // type. For example, n = 1 returns the second matching field.
                if (type.isAssignableFrom(field.getType()) && n-- == 0)
                {
                    // Needed because these fields may be private.
                    field.setAccessible(true);
                    return type.cast(field.get(marshaller));
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + marshaller.getClass().getName());
    }

    /**
     * The type itself when it has a marshaller and is not abstract, else the first such subclass.
     */
    private static Class<?> concrete(Class<?> type)
    {
        if (index().containsKey(type) && !Modifier.isAbstract(type.getModifiers()))
        {
            return type;
        }
        // The index is sorted by class name, so the first concrete subclass in alphabetical order
        // is chosen.
        for (Class<?> candidate : index().keySet())
        {
            if (type.isAssignableFrom(candidate) && !Modifier.isAbstract(candidate.getModifiers()))
            {
                return candidate;
            }
        }
        return null;
    }

    /**
     * Every class and union marshaller on the class path by its type, the type itself first.
     */
    private static synchronized Map<Class<?>, AbstractMarshaller> index()
    {
        if (index == null)
        {
            List<String> packages = new ArrayList<>();
            try
            {
                // Scans every class path directory named selveria for packages that hold
                // marshaller classes.
                for (URL url : Collections.list(RoundTrip.class.getClassLoader().getResources("selveria")))
                {
                    collectPackages(new File(url.toURI()), "selveria", packages);
                }
            }
            catch (Exception e)
            {
                throw new AssertionError(e);
            }
            // Ordering by class name makes the choice made by concrete repeatable.
            index = new TreeMap<>(Comparator.comparing((Class<?> c) -> c.getName()));
            for (String name : packages)
            {
                for (AbstractMarshaller marshaller : marshallers(name))
                {
                    if (marshaller instanceof ClassMarshaller)
                    {
                        // Only ClassMarshaller instances are indexed, keyed by their type. A later
                        // marshaller for the same type replaces an earlier one.
                        index.put(((ClassMarshaller<?>) marshaller).getType(), marshaller);
                    }
                }
            }
        }
        return index;
    }

    private static void collectPackages(File directory, String name, List<String> packages)
    {
        // Recurses into subdirectories, extending the dotted package name at each level.
        for (File file : directory.listFiles())
        {
            if (file.isDirectory())
            {
                collectPackages(file, name + "." + file.getName(), packages);
            }
            else if (file.getName().endsWith("Marshaller.class") && !packages.contains(name))
            {
                // A package is added once, however many marshaller files it holds.
                packages.add(name);
            }
        }
    }
}
