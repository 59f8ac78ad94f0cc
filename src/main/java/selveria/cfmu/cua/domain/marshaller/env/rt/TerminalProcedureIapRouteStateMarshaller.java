/*
 * Converts TerminalProcedureIapRouteState objects to and from binary and XML, adding an initial
 * approach fix header plus category and nmId strings to the fields handled by
 * TerminalProcedureRouteStateMarshaller. In each direction the superclass runs first and these
 * three fields follow. The binary layout is therefore the parent's data, then initialApproachFix,
 * category and nmId in that order, and unmarshall must read them identically. XML reading walks
 * the child nodes one by one, handling these three names and giving every other name to the
 * superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.rt;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rt.TerminalProcedureIapRouteState;

@SuppressWarnings("unchecked")
public class TerminalProcedureIapRouteStateMarshaller extends TerminalProcedureRouteStateMarshaller {
    /**
     * Shared instance created at class load; the three attribute marshallers are null until
     * initialise runs.
     */
    public static final TerminalProcedureIapRouteStateMarshaller instance = new TerminalProcedureIapRouteStateMarshaller(
            TerminalProcedureIapRouteState.class, false, false);
    
    /**
     * Uses the type marshaller of EnvObjectHeaderMarshaller, so the fix is written in that class's
     * header format.
     */
    public AttributeMarshaller<Attributes> _initialApproachFix;
    public AttributeMarshaller<Attributes> _category;
    public AttributeMarshaller<Attributes> _nmId;
    
    /**
     * Node names for XML; period through virtualLength belong to inherited fields and fall through
     * to the default branch of attributeFromXml, leaving only the last three handled here.
     */
    public static enum Attributes {
        period,
        completeTrack,
        completeRouteSegmentUuids,
        restrictions,
        trackPortionsDown,
        trackPortionsUp,
        autoDSTChangeEnabled,
        vlPortions,
        length,
        note,
        aerodrome,
        aerodromeRunways,
        connectingPoints,
        aircraftTypeRestricted,
        connectedToAllRunways,
        synonyms,
        virtualLength,
        initialApproachFix,
        category,
        nmId;
    }
    
    protected TerminalProcedureIapRouteStateMarshaller(Class<?> type, boolean isAbstract,
            boolean isFinal) {
        super(type, isAbstract, isFinal);
    }
    
    @Override
    public void initialise() {
        super.initialise();
        // Created after super.initialise, so the inherited initialisation finishes before these
        // marshallers are set up.
        _initialApproachFix = new AttributeMarshaller<Attributes>(
                EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
        _category = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _nmId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }
    
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
        TerminalProcedureIapRouteState value = TerminalProcedureIapRouteState.class.cast(o);
        // These three writes follow the superclass output in a fixed sequence that unmarshall
        // mirrors; inserting or reordering one shifts every later read.
        _initialApproachFix.marshall(value.getInitialApproachFix(), stream, context);
        _category.marshall(value.getCategory(), stream, context);
        _nmId.marshall(value.getNmId(), stream, context);
    }
    
    @Override
    public TerminalProcedureIapRouteState unmarshall(BinaryUnmarshaller<?> stream,
            UnmarshallingContext context) {
        TerminalProcedureIapRouteState value = new TerminalProcedureIapRouteState();
        unmarshall(value, stream, context);
        return value;
    }
    
    /**
     * Fills an existing object, so the public unmarshall and any overriding class can reuse this
     * field-reading sequence on their own instance.
     */
    protected void unmarshall(TerminalProcedureIapRouteState value, BinaryUnmarshaller<?> stream,
            UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        // The casts assume each attribute marshaller returns the declared type; a mismatched value
        // raises ClassCastException.
        value.setInitialApproachFix((EnvObjectHeader) _initialApproachFix.unmarshall(stream,
                context));
        value.setCategory((java.lang.String) _category.unmarshall(stream, context));
        value.setNmId((java.lang.String) _nmId.unmarshall(stream, context));
    }
    
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        TerminalProcedureIapRouteState value = TerminalProcedureIapRouteState.class.cast(o);
        // Each field gets its own node only when non-null, so absent values produce no element and
        // their setters are not called on reading.
        if (value.getInitialApproachFix() != null) {
            stream.startNode(Attributes.initialApproachFix.name());
            _initialApproachFix.toXml(value.getInitialApproachFix(), stream, context);
            stream.endNode();
        }
        if (value.getCategory() != null) {
            stream.startNode(Attributes.category.name());
            _category.toXml(value.getCategory(), stream, context);
            stream.endNode();
        }
        if (value.getNmId() != null) {
            stream.startNode(Attributes.nmId.name());
            _nmId.toXml(value.getNmId(), stream, context);
            stream.endNode();
        }
    }
    
    @Override
    public TerminalProcedureIapRouteState fromXml(XmlUnmarshaller stream,
            XmlUnmarshallingContext context) {
        TerminalProcedureIapRouteState value = new TerminalProcedureIapRouteState();
        
        // Children are read in document order whatever order toXml wrote them in, and a duplicate
        // node name overwrites the earlier value.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(TerminalProcedureIapRouteState value,
            XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown name such as "foo" makes valueOf throw with attribute still null, and
            // that exception is swallowed; an inherited name such as "period" parses but reaches
            // default. Both leave result false and go to the superclass.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case initialApproachFix:
                    value.setInitialApproachFix((EnvObjectHeader) _initialApproachFix.fromXml(
                            stream, context));
                    result = true;
                    break;
                case category:
                    value.setCategory((java.lang.String) _category.fromXml(stream, context));
                    result = true;
                    break;
                case nmId:
                    value.setNmId((java.lang.String) _nmId.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        } catch (IllegalArgumentException iae) {
            // A non-null attribute means the failure came from parsing a known node's content, so
            // it is rethrown.
            if (attribute != null) {
                throw iae;
            }
            // Do nothing, might be a super class attribute
        }
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        // Reached only if the superclass also returned false for the node.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName()
                    + " in class TerminalProcedureIapRouteState");
        }
        return result;
    }
}
