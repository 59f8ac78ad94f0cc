/*
 * Converts DbrRegulationDelays reply objects to and from a binary stream and XML, adding
 * queryPeriod, regulationId and data to what ReplyMarshaller handles. initialise creates the three
 * field marshallers used by every other method, so it must run before any marshalling. The binary
 * methods write and read the parent's data and then the three fields in one fixed order. The XML
 * methods emit one element per non-null field and map child elements back through
 * attributeFromXml. Unknown names are handed to the parent, and parsing fails if the parent does
 * not accept them either.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.DbrRegulationDelays;
import selveria.cfmu.cua.domain.atfcm.QueryPeriod;
import selveria.cfmu.cua.domain.atfcm.RegDelaysData;

/**
 * Marshalling code for class selveria.cfmu.cua.domain.atfcm.DbrRegulationDelays
 * 
 */
public class DbrRegulationDelaysMarshaller extends ReplyMarshaller {

    /**
     * Supported instance.
     */
    public static final DbrRegulationDelaysMarshaller instance = new DbrRegulationDelaysMarshaller(DbrRegulationDelays.class, false, false);


    /**
     * The constant names serve as XML element names in both directions: name() when writing and
     * valueOf when reading. timeStamp and error have no case here and are passed on to
     * super.attributeFromXml.
     */
    public enum Attributes {
        timeStamp, error, queryPeriod, regulationId, data
    }

    /**
     * These fields are only assigned in initialise, and every marshalling method dereferences
     * them.
     */
    public AttributeMarshaller<Attributes> _queryPeriod;
    public AttributeMarshaller<Attributes> _regulationId;
    public AttributeMarshaller<Attributes> _data;
    /**
     * Protected constructor.
     * 
     * @param type supported type
     * @param isAbstract true if type is abstract
     * @param isFinal true if type is final
     */
    protected DbrRegulationDelaysMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    } // DbrRegulationDelaysMarshaller()

    /**
     * Initialise the marshaller.
     */
    public void initialise() {
        super.initialise();
        _queryPeriod = new AttributeMarshaller<Attributes>(QueryPeriodMarshaller.instance.getTypeMarshaller());
        // regulationId is a String and uses the shared StringTypeMarshaller instance, while the
        // other two fields use the type marshallers of their own classes.
        _regulationId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _data = new AttributeMarshaller<Attributes>(RegDelaysDataMarshaller.instance.getTypeMarshaller());
    } // initialise()

    /**
     * {@inheritDoc}
     */
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Nothing in the binary stream labels a field, so the order here (parent, queryPeriod,
        // regulationId, data) is the format itself, and unmarshall must follow it exactly.
        super.marshall(o, stream, context);
        final DbrRegulationDelays value = DbrRegulationDelays.class.cast(o);
        _queryPeriod.marshall(value.getQueryPeriod(), stream, context);
        _regulationId.marshall(value.getRegulationId(), stream, context);
        _data.marshall(value.getData(), stream, context);
    } // marshall()

    /**
     * {@inheritDoc}
     */
    public DbrRegulationDelays unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // A new object is created and then filled by the protected overload, which can also fill
        // an object that already exists.
        final DbrRegulationDelays value = new DbrRegulationDelays();
        unmarshall(value, stream, context);
        return value;
    } // unmarshall()

    /**
     * Unmarshall the attributes of an object.
     * 
     * @param value object to be unmarshalled in
     * @param stream input data stream
     * @param context unmarshalling context
     */
    protected void unmarshall(final DbrRegulationDelays value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // The parent's fields are read first, matching the order in which marshall wrote them.
        super.unmarshall(value, stream, context);
        value.setQueryPeriod((QueryPeriod)_queryPeriod.unmarshall(stream, context));
        // AttributeMarshaller.unmarshall returns a general type, so each value is cast to the
        // setter's parameter type.
        value.setRegulationId((String)_regulationId.unmarshall(stream, context));
        value.setData((RegDelaysData)_data.unmarshall(stream, context));
    } // unmarshall()

    /**
     * {@inheritDoc}
     */
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        final DbrRegulationDelays value = DbrRegulationDelays.class.cast(o);
        // Null fields are skipped, so the XML only contains elements for the values that are set.
        if (value.getQueryPeriod() != null) {
            stream.startNode(Attributes.queryPeriod.name());
            _queryPeriod.toXml(value.getQueryPeriod(), stream, context);
            stream.endNode();
        }
        if (value.getRegulationId() != null) {
            stream.startNode(Attributes.regulationId.name());
            _regulationId.toXml(value.getRegulationId(), stream, context);
            stream.endNode();
        }
        if (value.getData() != null) {
            stream.startNode(Attributes.data.name());
            _data.toXml(value.getData(), stream, context);
            stream.endNode();
        }
    } // toXml()

    /**
     * {@inheritDoc}
     */
    public DbrRegulationDelays fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final DbrRegulationDelays value = new DbrRegulationDelays();
        // Each child element is handled in turn. moveDown enters it and moveUp returns to this
        // element before hasMoreChildren is checked again.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    } // fromXml()

    /**
     * Unmarshall an XML attribute.
     * 
     * @param value output object to be set with the attribute
     * @param stream input XML stream
     * @param context unmarshalling context
     * @return true if attribute unmarshalled
     */
    protected boolean attributeFromXml(final DbrRegulationDelays value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // For a name that is not a constant, valueOf throws before attribute is assigned,
            // which the catch treats as an unknown name rather than an error.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            case queryPeriod:
                value.setQueryPeriod((QueryPeriod)_queryPeriod.fromXml(stream, context));
                result = true;
                break;
            case regulationId:
                value.setRegulationId((String)_regulationId.fromXml(stream, context));
                result = true;
                break;
            case data:
                value.setData((RegDelaysData)_data.fromXml(stream, context));
                result = true;
                break;
            default:
                break;
            }
        }
        catch (IllegalArgumentException e) {
            // A recognised name with a failure while reading its value is a real error, so the
            // exception is passed on.
            if (attribute != null) {
                throw e;
            }
        }
        // Unknown names, along with timeStamp and error, reach this point with result still false
        // and are offered to the parent.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            // If the parent also rejects the element, parsing stops with a message naming the
            // element and this class.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + DbrRegulationDelays.class.getSimpleName());
        }
        return result;
    } // attributeFromXml()

} // class DbrRegulationDelaysMarshaller
