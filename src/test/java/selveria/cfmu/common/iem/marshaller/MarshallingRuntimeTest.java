/*
 * Writes values with the RoundTrip helpers toBinary and toXml and reads them back with fromBinary
 * and fromXml, mostly in both forms through bothWays so each case applies one set of assertions
 * twice. The cases cover subclass values read in this JVM and in a child JVM, null references and
 * null list elements, untyped values of several classes, input that must be refused with an exact
 * exception class, version ordering, and marshallers first loaded after their streams and contexts
 * exist. The child-JVM case depends on two files under target/marshalling-runtime that are written
 * before the child process starts.
 */
package selveria.cfmu.common.iem.marshaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static selveria.cfmu.RoundTrip.fromBinary;
import static selveria.cfmu.RoundTrip.fromXml;
import static selveria.cfmu.RoundTrip.toBinary;
import static selveria.cfmu.RoundTrip.toXml;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import selveria.cfmu.common.iem.CreateResult;
import selveria.cfmu.common.iem.Dataset;
import selveria.cfmu.common.iem.DynamicRoutingContext;
import selveria.cfmu.common.iem.HostedDataset;
import selveria.cfmu.common.iem.ReferenceDataset;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.NMVersion;
import selveria.cfmu.cua.domain.ExtendedDate;
import selveria.cfmu.cua.domain.atfcm.ArchivedAirspaceProfileElementForAru;
import selveria.cfmu.cua.domain.flight.shared.HeightUnit;
import selveria.cfmu.cua.domain.flight.shared.RevalidationInformation;
import selveria.cfmu.cua.domain.map.Capabilities;
import selveria.cfmu.cua.domain.marshaller.ExtendedDateMarshaller;
import selveria.cfmu.cua.domain.marshaller.atfcm.ArchivedAirspaceProfileElementForAruMarshaller;
import selveria.cfmu.cua.domain.marshaller.flight.shared.RevalidationInformationMarshaller;
import selveria.cfmu.cua.domain.marshaller.map.CapabilitiesMarshaller;

/**
 * Guards the rules of the marshalling runtime through marshallers of the first commit.
 */
public class MarshallingRuntimeTest
{
    /**
     * The value read back from its binary form and from its XML form.
     */
    private static Object[] bothWays(TypeMarshaller marshaller, Object value)
    {
        // Each form is written and read on its own, so a result in one form never depends on the
        // other; callers loop over the pair and assert the same things on both.
        return new Object[] {fromBinary(marshaller, toBinary(marshaller, value)), fromXml(marshaller, toXml(marshaller, value))};
    }

    /**
     * A HostedDataset holding a DynamicRoutingContext is written through the Dataset marshaller,
     * and both concrete classes must come back, first in this JVM and then in a child JVM where no
     * marshaller has been loaded before reading.
     */
    @Test
    public void subclassValueReadsBackAsItsClassAlsoInAFreshJvm() throws Exception
    {
        DynamicRoutingContext routingContext = new DynamicRoutingContext();
        routingContext.setClientServerContext("csc");
        HostedDataset dataset = new HostedDataset();
        dataset.setName("hosted");
        dataset.setRoutingContext(routingContext);
        TypeMarshaller marshaller = DatasetMarshaller.instance.getTypeMarshaller();
        // The files sit under target so the child process can open them by path; createDirectories
        // succeeds if the folder exists, so each run overwrites the same two files.
        Path dir = Files.createDirectories(Path.of("target", "marshalling-runtime"));
        Path bin = Files.write(dir.resolve("dataset.bin"), toBinary(marshaller, dataset));
        Path xml = Files.writeString(dir.resolve("dataset.xml"), toXml(marshaller, dataset));

        // The binary read's two class names come first and the XML read's two follow, the same
        // order ReadBack.main prints them in.
        String expected = "HostedDataset DynamicRoutingContext HostedDataset DynamicRoutingContext";
        assertEquals(expected, ReadBack.describe(fromBinary(marshaller, Files.readAllBytes(bin)))
            + " " + ReadBack.describe(fromXml(marshaller, Files.readString(xml))));

        // The child runs the same java executable with the same class path and starts at
        // ReadBack.main; redirectErrorStream merges its error output, so a stack trace lands in
        // the text compared below.
        Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
            "-cp", System.getProperty("java.class.path"), ReadBack.class.getName(), bin.toString(), xml.toString())
            .redirectErrorStream(true).start();
        // The output is read to its end before waitFor, so the child cannot stall on a full pipe;
        // it also serves as the message of the exit-code assertion, which shows the child's
        // failure text.
        String output = new String(process.getInputStream().readAllBytes()).trim();
        assertEquals(output, 0, process.waitFor());
        assertEquals(expected, output);
    }

    /**
     * Reads the files of subclassValueReadsBackAsItsClassAlsoInAFreshJvm and prints the classes read.
     */
    public static final class ReadBack
    {
        /**
         * args[0] is the binary file and args[1] the XML file; the result is printed without a
         * newline and the parent trims it anyway.
         */
        public static void main(String[] args) throws IOException
        {
            // The streams come first, so the marshallers are loaded after them.
            BinaryUnmarshaller<?> binary = new BinaryUnmarshaller<>(new FileInputStream(args[0]));
            UnmarshallingContext context = new UnmarshallingContext();
            XmlUnmarshaller xml = new XmlUnmarshaller(new FileReader(args[1]));
            XmlUnmarshallingContext xmlContext = new XmlUnmarshallingContext();
            TypeMarshaller marshaller = DatasetMarshaller.instance.getTypeMarshaller();
            System.out.print(describe(marshaller.unmarshall(binary, context)) + " " + describe(marshaller.fromXml(xml, xmlContext)));
        }

        static String describe(Object dataset)
        {
            // A value that is not a Dataset throws ClassCastException and a null routing context
            // throws NullPointerException; either one ends the child with a non-zero exit code.
            return dataset.getClass().getSimpleName() + " " + ((Dataset) dataset).getRoutingContext().getClass().getSimpleName();
        }
    }

    @Test
    public void nullReferenceAndNullElementStayNull()
    {
        HostedDataset hosted = new HostedDataset();
        hosted.setName("hosted");
        ReferenceDataset dataset = new ReferenceDataset();
        // Arrays.asList accepts a null element, whereas List.of would throw NullPointerException
        // here.
        dataset.setHostedDatasets(Arrays.asList(hosted, null));

        // Each form must keep the unset routing context as null and keep both list slots, with the
        // null still at index 1.
        for (Object read : bothWays(ReferenceDatasetMarshaller.instance.getTypeMarshaller(), dataset))
        {
            assertNull(((ReferenceDataset) read).getRoutingContext());
            List<HostedDataset> elements = ((ReferenceDataset) read).getHostedDatasets();
            assertEquals(2, elements.size());
            assertEquals("hosted", elements.get(0).getName());
            assertNull(elements.get(1));
        }
    }

    @Test
    public void freeAndDynamicValuesComeBackWithTheirClasses()
    {
        Map<String, Integer> queries = new HashMap<>(Map.of("GetMap", 2));
        Capabilities capabilities = new Capabilities();
        capabilities.setAllowedQueries(queries);

        // Four kinds of value go into the untyped result field: a String, a boxed Integer, an enum
        // constant and a Capabilities object holding a map; each must return as the same class.
        for (Object value : new Object[] {"text", 42, HeightUnit.FLIGHT_LEVEL, capabilities})
        {
            CreateResult result = new CreateResult();
            result.setResult(value);
            for (Object read : bothWays(CreateResultMarshaller.instance.getTypeMarshaller(), result))
            {
                Object back = ((CreateResult) read).getResult();
                assertEquals(value.getClass(), back.getClass());
                // Capabilities is checked through its map's class and contents instead of by
                // equals on the object itself.
                if (value == capabilities)
                {
                    Map<?, ?> backQueries = ((Capabilities) back).getAllowedQueries();
                    assertEquals(HashMap.class, backQueries.getClass());
                    assertEquals(queries, backQueries);
                }
                else
                {
                    assertEquals(value, back);
                }
            }
        }
    }

    @Test
    public void errorsAreRefused()
    {
        // The hand-built bytes are a true boolean followed by the name of RoutingContext itself
        // rather than one of its subclasses; reading them, and reading an empty routingContext
        // element, must both raise MarshallerException.
        TypeMarshaller routingContext = RoutingContextMarshaller.instance.getTypeMarshaller();
        ByteArrayOutputStream abstractValue = new ByteArrayOutputStream();
        BinaryMarshaller<?> stream = new BinaryMarshaller<>(abstractValue);
        stream.writeBoolean(true);
        stream.writeString(RoutingContext.class.getName());
        assertRefused(MarshallerException.class, () -> fromBinary(routingContext, abstractValue.toByteArray()));
        assertRefused(MarshallerException.class, () -> fromXml(routingContext, "<routingContext/>"));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertRefused(MarshallerException.class,
            () -> ExtendedDateMarshaller.instance.marshall(new ExtendedDate(), new BinaryMarshaller<>(out), new MarshallingContext()));
        // Marshalling the default ExtendedDate has to fail before any byte reaches the stream, so
        // the buffer stays empty.
        assertEquals(0, out.size());

        HostedDataset dataset = new HostedDataset();
        dataset.setName("hosted");
        byte[] bytes = toBinary(DatasetMarshaller.instance.getTypeMarshaller(), dataset);
        // Removing the last byte of a valid record must end in MarshallerException, not in a
        // partly read value or another exception class.
        assertRefused(MarshallerException.class,
            () -> fromBinary(DatasetMarshaller.instance.getTypeMarshaller(), Arrays.copyOf(bytes, bytes.length - 1)));

        // A free value of a class outside XStream's allow-list is refused in binary too.
        Capabilities capabilities = new Capabilities();
        capabilities.setAllowedQueries(new HashMap<>(Map.of("GetMap", new SimpleDateFormat())));
        // Writing this map succeeds; only reading it back must be refused.
        byte[] free = toBinary(CapabilitiesMarshaller.instance.getTypeMarshaller(), capabilities);
        assertRefused(MarshallerException.class, () -> fromBinary(CapabilitiesMarshaller.instance.getTypeMarshaller(), free));

        // An unknown element inside date must raise IllegalArgumentException rather than
        // MarshallerException.
        assertRefused(IllegalArgumentException.class,
            () -> fromXml(ExtendedDateMarshaller.instance.getTypeMarshaller(), "<date><Someday/></date>"));
    }

    /**
     * fail throws AssertionError, which is an Error and not a RuntimeException, so it passes
     * through the catch and fails the test; an exception from run must match the expected class
     * exactly, with its toString as the failure message.
     */
    private static void assertRefused(Class<? extends RuntimeException> expected, Runnable run)
    {
        try
        {
            run.run();
            fail("no " + expected.getSimpleName());
        }
        catch (RuntimeException e)
        {
            assertSame(e.toString(), expected, e.getClass());
        }
    }

    @Test
    public void versionsAreOrderedAndTheNewestIsTheDefault()
    {
        // The second argument of after decides whether equal versions count, so 23 after 23 is
        // false without it and true with it.
        assertTrue(NMVersion.NM_VERSION_24_0_0.after(NMVersion.NM_VERSION_23_0_0, false));
        assertFalse(NMVersion.NM_VERSION_23_0_0.after(NMVersion.NM_VERSION_23_0_0, false));
        assertTrue(NMVersion.NM_VERSION_23_0_0.after(NMVersion.NM_VERSION_23_0_0, true));
        assertFalse(NMVersion.NM_VERSION_23_0_0.after(NMVersion.NM_VERSION_24_0_0, true));

        // The default version of a fresh UnmarshallingContext must be after or equal to every
        // declared NMVersion, so it is the newest constant.
        NMVersion newest = new UnmarshallingContext().getVersion();
        for (NMVersion version : NMVersion.values())
        {
            assertTrue(version.name(), newest.after(version, true));
        }
    }

    /**
     * The first half checks that a marshaller loaded only after its streams and contexts still
     * works in both forms; the second checks that the attribute marshallers of a self-initialising
     * marshaller are the same objects before and after use.
     */
    @Test
    public void marshallersAreInitialisedOnceBeforeUse()
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        BinaryMarshaller<?> binary = new BinaryMarshaller<>(out);
        MarshallingContext context = new MarshallingContext();
        StringWriter writer = new StringWriter();
        XmlMarshaller xml = new XmlMarshaller(writer);
        XmlMarshallingContext xmlContext = new XmlMarshallingContext();
        RevalidationInformation information = new RevalidationInformation();
        information.setProposedRoute("N0450F350 DCT");
        // First loaded here, after every stream and context that runs the pending initialisation.
        TypeMarshaller late = RevalidationInformationMarshaller.instance.getTypeMarshaller();
        late.marshall(information, binary, context);
        // toXml writes only the content, so an enclosing information node is opened and closed
        // around it, and flush runs before the writer's text is read.
        xml.startNode("information");
        late.toXml(information, xml, xmlContext);
        xml.endNode();
        xml.flush();
        assertEquals("N0450F350 DCT", ((RevalidationInformation) fromBinary(late, out.toByteArray())).getProposedRoute());
        assertEquals("N0450F350 DCT", ((RevalidationInformation) fromXml(late, writer.toString())).getProposedRoute());

        ArchivedAirspaceProfileElementForAruMarshaller selfInitialised = ArchivedAirspaceProfileElementForAruMarshaller.instance;
        // Both fields are captured before any marshalling so their identity can be compared once
        // the round trips are done.
        AttributeMarshaller<?> airspaceId = selfInitialised._airspaceId;
        AttributeMarshaller<?> activated = selfInitialised._activated;
        ArchivedAirspaceProfileElementForAru element = new ArchivedAirspaceProfileElementForAru();
        element.setAirspaceId("EGTTCTA");
        for (Object read : bothWays(selfInitialised.getTypeMarshaller(), element))
        {
            assertEquals("EGTTCTA", ((ArchivedAirspaceProfileElementForAru) read).getAirspaceId());
        }
        assertSame(airspaceId, selfInitialised._airspaceId);
        assertSame(activated, selfInitialised._activated);
    }
}
