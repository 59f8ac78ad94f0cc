/*
 * Converts CfpuState objects to and from a binary stream and XML. It adds no fields of its own:
 * initialise, marshall, the protected unmarshall and toXml only call ReducedUnitStateMarshaller.
 * The two reading entry points first create an empty CfpuState and then fill it. When reading XML,
 * fromXml hands each child element to attributeFromXml, which accepts only what the superclass
 * accepts and raises an error for anything else.
 */
package selveria.cfmu.cua.domain.marshaller.env.ut;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.ut.CfpuState;

public class CfpuStateMarshaller extends ReducedUnitStateMarshaller {

    /**
     * Shared marshaller, created when the class loads, with isAbstract and isFinal both false.
     */
    public static final CfpuStateMarshaller instance = new CfpuStateMarshaller(CfpuState.class, false, false);

    /**
     * Enum representing the XML phantom attribute names
     */
    public enum Attributes {

        // Fields
        period,
        name,
        note,
        country,
        addresses,
        aerodromeUnits,
        airspaceUnits,
        relatedRoutes,
        ifpsErrorGroup,
        delegatedAirspaces,
        childUnits,
        getMessageFromUnits,
        messageRequirement,
        oldIfpzInOut,
        parentUnits,
        passMessageToUnits
    }

    protected CfpuStateMarshaller(Class<?>type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Initialises the marshaller for {@link selveria.cfmu.cua.domain.env.ut.CfpuState}
     */
    @Override
    public void initialise() {
        super.initialise();
    }

    /**
     * Binary marshall method for {@link selveria.cfmu.cua.domain.env.ut.CfpuState}
     */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
    }

    /**
     * Binary unmarshall method for {@link selveria.cfmu.cua.domain.env.ut.CfpuState}
     *
     * @return The object unmarshalled
     */
    @Override
    public CfpuState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Starts from a new, empty CfpuState so that the protected overload below can fill it from
        // the stream.
        CfpuState value = new CfpuState();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Binary unmarshall method for {@link selveria.cfmu.cua.domain.env.ut.CfpuState}
     */
    protected void unmarshall(CfpuState value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
    }

    /**
     * XML marshall method for {@link selveria.cfmu.cua.domain.env.ut.CfpuState}
     */
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    /**
     * XML unmarshall method for {@link selveria.cfmu.cua.domain.env.ut.CfpuState}
     *
     * @return The object unmarshalled
     */
    @Override
    public CfpuState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        CfpuState value = new CfpuState();
        // moveDown enters one child element and moveUp returns to the parent, so hasMoreChildren
        // goes on to the next sibling. An element with no children gives an empty CfpuState.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Utility XML unmarshall method for all attributes
     *
     * @return <code>true</code> if the node has been unmarshalled
     */
    protected boolean attributeFromXml(CfpuState value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Starts as false so the superclass is always consulted. This class adds no element names
        // of its own.
        boolean result = false;
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        // An element the superclass rejects stops the whole read with an exception instead of
        // being skipped. For example, an element named foo fails with "No attribute foo in class
        // CfpuState".
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class CfpuState");
        }
        // Always true when reached, because a false result has already thrown above.
        return result;
    }
}
