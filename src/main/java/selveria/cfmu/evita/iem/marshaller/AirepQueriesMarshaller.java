package selveria.cfmu.evita.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.evita.iem.AirepField;
import selveria.cfmu.evita.iem.AirepOrder;
import selveria.cfmu.evita.iem.AirepQueries;

import java.util.List;

/**
 * Class used to marshall/unmarshall the selveria.cfmu.evita.iem.AirepQueries class.
 */
public final class AirepQueriesMarshaller
        extends ClassMarshaller {

    /**
     * Singleton instance.
     */
    public static final AirepQueriesMarshaller instance = new AirepQueriesMarshaller(AirepQueries.class, false, true);

    /**
     * Enumeration of the attributes of the class.
     */
    public static enum Attributes {
        /**
         * Each constant name is also the XML element name written by toXml and matched by
         * Attributes.valueOf in attributeFromXml, so renaming a constant changes which XML is
         * accepted.
         */
        aireps, limit, offset, orderBy, ascDesc
    }

    /**
     * Initialise the class.
     */
    protected AirepQueriesMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        // The singleton passes isAbstract false and isFinal true, which matches this final class.
        super(type, isAbstract, isFinal);
    }

    /** The attribute AttributeMarshaller<Attributes> */
    public AttributeMarshaller<Attributes> _aireps;
    /** The attribute AttributeMarshaller<Attributes> */
    public AttributeMarshaller<Attributes> _limit;
    /** The attribute AttributeMarshaller<Attributes> */
    public AttributeMarshaller<Attributes> _offset;
    /** The attribute AttributeMarshaller<Attributes> */
    public AttributeMarshaller<Attributes> _orderBy;
    /** The attribute AttributeMarshaller<Attributes> */
    public AttributeMarshaller<Attributes> _ascDesc;

    /**
     * Initialise all dependencies for the class.
     */
    @SuppressWarnings("unchecked")
    public void initialise() {
        // The attribute marshallers stay null until this runs, so no marshalling or unmarshalling
        // method may be called before initialise.
        super.initialise();
        // Each list element is handled by the type marshaller of the AirepQueryMarshaller
        // singleton.
        _aireps = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(AirepQueryMarshaller.instance.getTypeMarshaller()));
        _limit = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _offset = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _orderBy = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<AirepField>(AirepFieldMarshaller.instance));
        _ascDesc = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<AirepOrder>(AirepOrderMarshaller.instance));
    }

    /**
     * Methods of superclass: selveria.cfmu.common.iem.marshaller.ClassMarshaller
     * Marshalling of the class
     * @param	<code>object</code>		the object being marshalled
     * @param	<code>stream</code>		the stream on which it shall be marshalled
     * @param 	<code>context</code>	the marshalling context
     */
    public void marshall(final Object object, final BinaryMarshaller<?> stream, final MarshallingContext context) {

        // Class.cast throws ClassCastException for any other type. A null object passes the cast
        // and then fails at the first getter.
        final selveria.cfmu.evita.iem.AirepQueries value = (selveria.cfmu.evita.iem.AirepQueries) selveria.cfmu.evita.iem.AirepQueries.class.cast(object);

        // Marshall the 'aireps' attribute
        _aireps.marshall(value.getAireps(), stream, context);

        // Marshall the 'limit' attribute
        final boolean limitNotNull = !value.isLimitNull();
        // The binary layout is aireps, limit flag, limit, offset flag, offset, orderBy, ascDesc.
        // unmarshall reads fields in exactly this order, so the two methods must change together.
        // The flag is written first and the int only when the flag is true, so a null limit costs
        // only the false flag.
        BooleanTypeMarshaller.instance.marshallPrimitive(limitNotNull, stream, context);
        if (limitNotNull) {
            _limit.marshall(value.getLimit(), stream, context);
        }

        // Marshall the 'offset' attribute
        final boolean offsetNotNull = !value.isOffsetNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(offsetNotNull, stream, context);
        if (offsetNotNull) {
            _offset.marshall(value.getOffset(), stream, context);
        }

        // Marshall the 'orderBy' attribute
        _orderBy.marshall(value.getOrderBy(), stream, context);

        // Marshall the 'ascDesc' attribute
        _ascDesc.marshall(value.getAscDesc(), stream, context);
    }

    /**
     * Methods of superclass: selveria.cfmu.common.iem.marshaller.ClassMarshaller
     * Unmarshalling of the class
     * @param	<code>stream</code>		the stream from which it shall be unmarshalled
     * @param 	<code>context</code>	the marshalling context
     * @return 	<code>object</code>		the unmarshalled object
     */
    public selveria.cfmu.evita.iem.AirepQueries unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {

        final selveria.cfmu.evita.iem.AirepQueries value = new selveria.cfmu.evita.iem.AirepQueries();

        // Creating the object is kept apart from filling it, so the field reads can also run on an
        // instance made elsewhere.
        unmarshall(value, stream, context);

        return value;
    }

    /**
     * Unmarshalling of the class
     * @param   <code>value</code>      the object being filled
     * @param	<code>stream</code>		the stream from which it shall be unmarshalled
     * @param 	<code>context</code>	the marshalling context
     */
    @SuppressWarnings("unchecked")
    protected void unmarshall(final selveria.cfmu.evita.iem.AirepQueries value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {

        // Unmarshall the 'aireps' attribute
        value.setAireps((List) _aireps.unmarshall(stream, context));

        // Unmarshall the 'limit' attribute
        final boolean limitNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        // When the flag is false, no int follows in the stream and setLimit is not called. The
        // field then keeps whatever the new instance starts with.
        if (limitNotNull) {
            value.setLimit(_limit.unmarshallInt(stream, context));
        }

        // Unmarshall the 'offset' attribute
        final boolean offsetNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        // This flag is read right after the limit block, so the limit must be fully consumed
        // before this point.
        if (offsetNotNull) {
            value.setOffset(_offset.unmarshallInt(stream, context));
        }

        // Unmarshall the 'orderBy' attribute
        value.setOrderBy((AirepField) _orderBy.unmarshall(stream, context));

        // Unmarshall the 'ascDesc' attribute
        value.setAscDesc((AirepOrder) _ascDesc.unmarshall(stream, context));
    }

    /**
     * Methods of superclass: selveria.cfmu.common.iem.marshaller.ClassMarshaller
     * Marshalling of the class as an embedded stream of the XML message attached to a node.
     * The node element is not touched: it is assumed to have already been created.
     * The attributes and/or children are attached.
     *
     * @param   <code>object</code>     the object being marshalled
     * @param   <code>stream</code>     the stream on which it shall be marshalled
     * @param   <code>context</code>    the marshalling context
     */
    @SuppressWarnings("unchecked")
    public void toXml(final Object object, final XmlMarshaller stream, final XmlMarshallingContext context) {

        // A null attribute, or an int reported as null, produces no element at all. fromXml then
        // leaves that field as the new instance has it.
        final selveria.cfmu.evita.iem.AirepQueries value = (selveria.cfmu.evita.iem.AirepQueries) selveria.cfmu.evita.iem.AirepQueries.class.cast(object);

        // Marshall the 'aireps' attribute
        if (value.getAireps() != null) {
            stream.startNode(Attributes.aireps.name());
            _aireps.toXml(value.getAireps(), stream, context);
            stream.endNode();
        }

        // Marshall the 'limit' attribute
        if (!value.isLimitNull()) {
            stream.startNode(Attributes.limit.name());
            IntTypeMarshaller.instance.toXml(value.getLimit(), false, stream, context);
            stream.endNode();
        }

        // Marshall the 'offset' attribute
        if (!value.isOffsetNull()) {
            stream.startNode(Attributes.offset.name());
            IntTypeMarshaller.instance.toXml(value.getOffset(), false, stream, context);
            stream.endNode();
        }

        // Marshall the 'orderBy' attribute
        if (value.getOrderBy() != null) {
            stream.startNode(Attributes.orderBy.name());
            _orderBy.toXml(value.getOrderBy(), stream, context);
            stream.endNode();
        }

        // Marshall the 'ascDesc' attribute
        if (value.getAscDesc() != null) {
            stream.startNode(Attributes.ascDesc.name());
            _ascDesc.toXml(value.getAscDesc(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Methods of superclass: selveria.cfmu.common.iem.marshaller.ClassMarshaller
     * Un-marshalling of the class from the stream of the XML message attached to a node.
     * The node element has already been read: the parser is set to its content.
     * The attributes and/or children are attached.
     *
     * @param   <code>stream</code>     the stream from which it shall be un-marshalled
     * @param   <code>context</code>    the un-marshalling context
     * @return  the unmarshalled object
     */
    public selveria.cfmu.evita.iem.AirepQueries fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {

        final selveria.cfmu.evita.iem.AirepQueries value = new selveria.cfmu.evita.iem.AirepQueries();

        // Children are dispatched by name, so their order in the XML does not matter. A repeated
        // element overwrites the earlier value through its setter.
        while (stream.hasMoreChildren())	{
            // moveDown and moveUp are paired so the parser is back on the parent before the next
            // hasMoreChildren check.
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    /**
     * Method used to un-marshall each individual attribute of the class.
     *
     * @param   <code>value</code>      the unmarshalled object
     * @param   <code>stream</code>     the stream from which it shall be un-marshalled
     * @param   <code>context</code>    the un-marshalling context
     */
    @SuppressWarnings("unchecked")
    protected boolean attributeFromXml(final selveria.cfmu.evita.iem.AirepQueries value,
    final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {

        boolean result = false;

        Attributes attribute = null;
        try	{

            // valueOf throws IllegalArgumentException for a name that is not an Attributes
            // constant. That exception is swallowed below and leaves result false; one raised
            // inside a nested fromXml is passed on to the caller. A null node name raises
            // NullPointerException, which is not caught.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)	{

                case aireps:
                value.setAireps((List) _aireps.fromXml(stream, context));
                result = true;
                break;

                case limit:
                value.setLimit(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;

                case offset:
                value.setOffset(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;

                case orderBy:
                value.setOrderBy((AirepField) _orderBy.fromXml(stream, context));
                result = true;
                break;

                case ascDesc:
                value.setAscDesc((AirepOrder) _ascDesc.fromXml(stream, context));
                result = true;
                break;

                default:
                break;
            }
        }
        catch (IllegalArgumentException e)	{
            if (attribute != null) {
                throw e;
            }
            // Ignore
        }

        // Any child left unhandled above ends the whole parse with this exception, which names the
        // node.
        if (!result)	{
            throw new IllegalArgumentException("No attribute " +  stream.getNodeName() + " in class AirepQueries");
        }

        // Reaching here means result is true, so this method never returns false.
        return result;
    }
}
