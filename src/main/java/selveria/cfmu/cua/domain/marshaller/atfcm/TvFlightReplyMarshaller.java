/*
 * Converts TvFlightReply objects to and from a binary stream and an XML tree, adding four fields
 * to those that FlightReplyMarshaller handles. In every direction the superclass is handled first,
 * then tvId, countsCalculationType, flowId and includeInvisibleFlights follow in a fixed order.
 * The four field marshallers are created in initialise, so it must run before any marshall,
 * unmarshall, toXml or fromXml call. XML reading visits each child element and dispatches on its
 * name, handing names not declared here to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.CountsCalculationType;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;
import selveria.cfmu.cua.domain.atfcm.TvFlightReply;

public class TvFlightReplyMarshaller extends FlightReplyMarshaller {
    /**
     * Shared singleton, built with isAbstract and isFinal both false and passed on to the
     * superclass.
     */
    public static final TvFlightReplyMarshaller instance = new TvFlightReplyMarshaller(TvFlightReply.class, false, false);

    /**
     * The constant names are the XML element names. toXml writes them with name() and
     * attributeFromXml resolves elements with valueOf, so renaming a constant changes the XML
     * format.
     */
    public enum Attributes {
    	tvId,
    	countsCalculationType,
    	flowId,
    	includeInvisibleFlights
    }

    public AttributeMarshaller<Attributes> _tvId;
    public AttributeMarshaller<Attributes> _countsCalculationType;
    public AttributeMarshaller<Attributes> _flowId;
    public AttributeMarshaller<Attributes> _includeInvisibleFlights;

    protected TvFlightReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * super.initialise runs first so inherited attribute marshallers exist before this class's are
     * built. Both enum-valued fields wrap their value marshaller in an EnumTypeMarshaller.
     */
    public void initialise() {
        super.initialise();

        _tvId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _countsCalculationType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(CountsCalculationTypeMarshaller.instance));
        _flowId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _includeInvisibleFlights = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
    }

    /**
     * This order is the binary layout: superclass fields, then tvId, countsCalculationType, flowId
     * and includeInvisibleFlights. The protected unmarshall must read in exactly this order, so
     * any new field has to be added at the same position in both. Each field goes to its attribute
     * marshaller whether or not it is null.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);

        // Throws ClassCastException if o is not a TvFlightReply.
        TvFlightReply value = TvFlightReply.class.cast(o);

        _tvId.marshall(value.getTvId(), stream, context);
        _countsCalculationType.marshall(value.getCountsCalculationType(), stream, context);
        _flowId.marshall(value.getFlowId(), stream, context);
        _includeInvisibleFlights.marshall(value.getIncludeInvisibleFlights(), stream, context);
    }

    /**
     * Creates the empty object and fills it through the protected overload, which reads the
     * inherited fields first.
     */
    public TvFlightReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        TvFlightReply value = new TvFlightReply();
        this.unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads the superclass fields first, mirroring marshall, so the stream position lines up with
     * this class's four fields.
     */
    protected void unmarshall(TvFlightReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);

        value.setTvId(_tvId.unmarshall(stream, context));
        value.setCountsCalculationType(_countsCalculationType.unmarshall(stream, context));
        value.setFlowId(_flowId.unmarshall(stream, context));
        value.setIncludeInvisibleFlights(_includeInvisibleFlights.unmarshall(stream, context));
    }

    /**
     * Unlike the binary form, a null field produces no element at all. Reading that XML back then
     * leaves the field as the TvFlightReply constructor set it.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);

        TvFlightReply value = TvFlightReply.class.cast(o);

        if (value.getTvId() != null) {
            stream.startNode(Attributes.tvId.name());
            _tvId.toXml(value.getTvId(), stream, context);
            stream.endNode();
        }

        if (value.getCountsCalculationType() != null) {
            stream.startNode(Attributes.countsCalculationType.name());
            _countsCalculationType.toXml(value.getCountsCalculationType(), stream, context);
            stream.endNode();
        }

        if (value.getFlowId() != null) {
            stream.startNode(Attributes.flowId.name());
            _flowId.toXml(value.getFlowId(), stream, context);
            stream.endNode();
        }

        if (value.getIncludeInvisibleFlights() != null) {
            stream.startNode(Attributes.includeInvisibleFlights.name());
            _includeInvisibleFlights.toXml(value.getIncludeInvisibleFlights(), stream, context);
            stream.endNode();
        }
        
    }

    /**
     * Element order in the XML does not matter. A repeated element overwrites the earlier value.
     * Inherited fields are reached through attributeFromXml's call to the superclass, not through
     * super.fromXml.
     */
    public TvFlightReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        TvFlightReply value = new TvFlightReply();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(TvFlightReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        // The attribute stays null only when valueOf fails. This lets the catch tell an unknown
        // element name apart from an IllegalArgumentException thrown while parsing a known one.
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case tvId:
                    value.setTvId(_tvId.fromXml(stream, context));
                    result = true;
                    break;
                case countsCalculationType:
                    value.setCountsCalculationType(_countsCalculationType.fromXml(stream, context));
                    result = true;
                    break;
                case flowId:
                    value.setFlowId(_flowId.fromXml(stream, context));
                    result = true;
                    break;
                case includeInvisibleFlights:
                    value.setIncludeInvisibleFlights(_includeInvisibleFlights.fromXml(stream, context));
                    result = true;
                    break;
            }

        } catch (IllegalArgumentException iae) {
            // If a tvId element has content that cannot be parsed, the attribute is already set,
            // so the error is rethrown. If the element is named after an inherited field, valueOf
            // fails, the attribute stays null, and control falls through to the superclass.
            if (attribute != null) {
                throw iae;
            }
            // Attribute not found...
        }

        if (!result) {
        	result = super.attributeFromXml(value, stream, context);
        }

        if (!result) {
            // Reached when neither this class nor the superclass accepts the name. Unknown
            // elements therefore stop parsing instead of being skipped.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TvFlightReply");
        }

        return result;
    }
}
