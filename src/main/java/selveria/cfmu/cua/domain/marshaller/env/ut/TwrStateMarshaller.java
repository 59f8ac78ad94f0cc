/*
 * Converts TwrState objects between binary and XML form by extending ReducedUnitStateMarshaller
 * with one extra attribute, ssrCodeAssignmentRequirements, an AerodromeSsrCodeTimes value. Unlike
 * its parent, it is registered as concrete: unmarshall and fromXml create a TwrState and fill it,
 * passing inherited attributes to the parent's protected methods. The extra field is written and
 * read after all inherited ones. initialise must run first to create its marshaller.
 */
package selveria.cfmu.cua.domain.marshaller.env.ut;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.ccams.AerodromeSsrCodeTimes;
import selveria.cfmu.cua.domain.env.ut.TwrState;
import selveria.cfmu.cua.domain.marshaller.env.ccams.AerodromeSsrCodeTimesMarshaller;

/**
 * Marshaller for selveria.cfmu.cua.domain.env.ut.TwrState
 * 
 */
@SuppressWarnings({"unused"})
public class TwrStateMarshaller extends ReducedUnitStateMarshaller {

    /*
     * The single instance of TwrStateMarshaller.
     */
    public static final TwrStateMarshaller instance = new TwrStateMarshaller(TwrState.class, false, false);

    /*
     * Enumeration defining all the attributes of TwrStateMarshaller.
     */
    public enum Attributes { 
        /**
         * This enum shadows the parent's Attributes and repeats the inherited names so that they
         * parse here. They then fall through to the parent, because only
         * ssrCodeAssignmentRequirements has a case.
         */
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
        passMessageToUnits,
        ssrCodeAssignmentRequirements,
    }

    // This is null until initialise runs.
    public AttributeMarshaller<Attributes> _ssrCodeAssignmentRequirements;

    /*
     * Constructs the marshaller.
     */
    protected TwrStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /*
     * Initialise the marshaller.
     */
    @Override
    public void initialise() {
        super.initialise();
        _ssrCodeAssignmentRequirements = new AttributeMarshaller<Attributes>(AerodromeSsrCodeTimesMarshaller.instance.getTypeMarshaller());
    }

    /* -----------------------------------
     * Binary marshalling methods
     * ---------------------------------- */

    /*
     * Marshalls an TwrState to the specified marshalled stream.
     */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The parent writes all inherited fields, including its own six, before this one, so
        // unmarshall must read them in the same order.
        super.marshall(o, stream, context);
        TwrState value = TwrState.class.cast(o);
        _ssrCodeAssignmentRequirements.marshall(value.getSsrCodeAssignmentRequirements(), stream, context);
    }

    /*
     * Unmarshalls an TwrState from the specified unmarshalled stream
     * with the specified context.
     */
    @Override
    public TwrState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        TwrState result = new TwrState();
        // Because result is a TwrState, overload resolution picks the protected
        // unmarshall(TwrState, ...), which fills the parent's fields and then this one.
        unmarshall(result, stream, context);
        return result;
    }

    /*
     * Unmarshalls an TwrState from the specified unmarshalled stream
     * with the specified context.
     */
    protected void unmarshall(TwrState value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        // This is read last because marshall wrote it last.
        value.setSsrCodeAssignmentRequirements((AerodromeSsrCodeTimes) _ssrCodeAssignmentRequirements.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        TwrState value = TwrState.class.cast(o);
        // A null value writes no node, so the XML omits the attribute entirely.
        if (value.getSsrCodeAssignmentRequirements() != null) {
            stream.startNode(Attributes.ssrCodeAssignmentRequirements.name());
            _ssrCodeAssignmentRequirements.toXml(value.getSsrCodeAssignmentRequirements(), stream, context); 
            stream.endNode();
        }
    }

    @Override
    public TwrState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        TwrState result = new TwrState();
        // Each child node is visited once: moveDown enters it, attributeFromXml stores it, and
        // moveUp returns to the parent level so that hasMoreChildren checks the next sibling. An
        // unknown node throws and aborts the whole read, while a repeated node calls the setter
        // again with the later value.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(result, stream, context); 
            stream.moveUp();
        }
        return result;
    }

    /*
     * Unmarshalls an attribute from specified XML stream and sets
     * the appropriate field(s) in the provided object.
     * This method is provided here so that attributes from a superclass can be unmarshalled. 
     */
    protected boolean attributeFromXml(TwrState value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // A name outside this enum makes valueOf throw while attribute is still null; that
            // exception is swallowed and the parent gets the node.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                // Any other listed name, such as "childUnits", parses but matches no case, so it
                // reaches the parent's attributeFromXml.
                case ssrCodeAssignmentRequirements: 
                    value.setSsrCodeAssignmentRequirements((AerodromeSsrCodeTimes) _ssrCodeAssignmentRequirements.fromXml(stream, context)); 
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e) {
            // The exception is rethrown only when the name parsed, meaning the failure came from
            // reading the value itself.
            if (attribute != null) {
                throw e;
            }
            // do nothing
        }

        // The parent's version either returns true or throws its own IllegalArgumentException
        // naming ReducedUnitState. So an unknown node such as "foo" is reported with that class
        // name.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }

        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TwrState");
        }

        return result;
    }

}
