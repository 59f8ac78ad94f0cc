package selveria.cfmu.evita.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.evita.iem.AirepResult;

import java.util.List;

/**
 * Class used to marshall/unmarshall the selveria.cfmu.evita.iem.AirepResult class.
 */
public final class AirepResultMarshaller
        extends ClassMarshaller {

    /**
     * Singleton instance.
     */
    public static final AirepResultMarshaller instance = new AirepResultMarshaller(AirepResult.class, false, true);

    /**
     * Enumeration of the attributes of the class.
     */
    public static enum Attributes {
        /**
         * Constant names are the XML element names, spelling included, and are matched back by
         * Attributes.valueOf. A rename changes both the output and the accepted input.
         */
        aireps, totalLenght, offset
    }

    /**
     * Initialise the class.
     */
    protected AirepResultMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        // The singleton passes isAbstract false and isFinal true, which matches this final class.
        super(type, isAbstract, isFinal);
    }

    /** The attribute AttributeMarshaller<Attributes> */
    public AttributeMarshaller<Attributes> _aireps;
    /** The attribute AttributeMarshaller<Attributes> */
    public AttributeMarshaller<Attributes> _totalLenght;
    /** The attribute AttributeMarshaller<Attributes> */
    public AttributeMarshaller<Attributes> _offset;

    /**
     * Initialise all dependencies for the class.
     */
    @SuppressWarnings("unchecked")
    public void initialise() {
        // Until this runs the attribute marshallers are null, so it must precede any marshalling
        // call.
        super.initialise();
        // List elements are handled by the type marshaller of the AirepMarshaller singleton.
        _aireps = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(AirepMarshaller.instance.getTypeMarshaller()));
        _totalLenght = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _offset = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    }

    /**
     * Methods of superclass: selveria.cfmu.common.iem.marshaller.ClassMarshaller
     * Marshalling of the class
     * @param	<code>object</code>		the object being marshalled
     * @param	<code>stream</code>		the stream on which it shall be marshalled
     * @param 	<code>context</code>	the marshalling context
     */
    public void marshall(final Object object, final BinaryMarshaller<?> stream, final MarshallingContext context) {

        // Class.cast throws ClassCastException for other types. A null object passes the cast and
        // fails at the first getter.
        final selveria.cfmu.evita.iem.AirepResult value = (selveria.cfmu.evita.iem.AirepResult) selveria.cfmu.evita.iem.AirepResult.class.cast(object);

        // Marshall the 'aireps' attribute
        _aireps.marshall(value.getAireps(), stream, context);

        // Marshall the 'totalLenght' attribute
        final boolean totalLenghtNotNull = !value.isTotalLenghtNull();
        // The binary layout is aireps, totalLenght flag, totalLenght, offset flag, offset, and
        // unmarshall reads in the same order. The int follows only when its flag is true, so a
        // null totalLenght writes just the false flag.
        BooleanTypeMarshaller.instance.marshallPrimitive(totalLenghtNotNull, stream, context);
        if (totalLenghtNotNull) {
            _totalLenght.marshall(value.getTotalLenght(), stream, context);
        }

        // Marshall the 'offset' attribute
        final boolean offsetNotNull = !value.isOffsetNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(offsetNotNull, stream, context);
        if (offsetNotNull) {
            _offset.marshall(value.getOffset(), stream, context);
        }
    }

    /**
     * Methods of superclass: selveria.cfmu.common.iem.marshaller.ClassMarshaller
     * Unmarshalling of the class
     * @param	<code>stream</code>		the stream from which it shall be unmarshalled
     * @param 	<code>context</code>	the marshalling context
     * @return 	<code>object</code>		the unmarshalled object
     */
    public selveria.cfmu.evita.iem.AirepResult unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {

        final selveria.cfmu.evita.iem.AirepResult value = new selveria.cfmu.evita.iem.AirepResult();

        // Filling is kept apart from creation, so the same reads can fill an instance made
        // elsewhere.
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
    protected void unmarshall(final selveria.cfmu.evita.iem.AirepResult value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {

        // Unmarshall the 'aireps' attribute
        value.setAireps((List) _aireps.unmarshall(stream, context));

        // Unmarshall the 'totalLenght' attribute
        final boolean totalLenghtNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        // A false flag means no int follows and setTotalLenght is skipped, so the field keeps the
        // new instance's state.
        if (totalLenghtNotNull) {
            value.setTotalLenght(_totalLenght.unmarshallInt(stream, context));
        }

        // Unmarshall the 'offset' attribute
        final boolean offsetNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        // This flag is read only after the totalLenght block is fully consumed. Reordering the
        // blocks here alone would misread the stream.
        if (offsetNotNull) {
            value.setOffset(_offset.unmarshallInt(stream, context));
        }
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

        // Null attributes, or ints reported as null, write no element, and fromXml then leaves
        // those fields untouched.
        final selveria.cfmu.evita.iem.AirepResult value = (selveria.cfmu.evita.iem.AirepResult) selveria.cfmu.evita.iem.AirepResult.class.cast(object);

        // Marshall the 'aireps' attribute
        if (value.getAireps() != null) {
            stream.startNode(Attributes.aireps.name());
            _aireps.toXml(value.getAireps(), stream, context);
            stream.endNode();
        }

        // Marshall the 'totalLenght' attribute
        if (!value.isTotalLenghtNull()) {
            stream.startNode(Attributes.totalLenght.name());
            IntTypeMarshaller.instance.toXml(value.getTotalLenght(), false, stream, context);
            stream.endNode();
        }

        // Marshall the 'offset' attribute
        if (!value.isOffsetNull()) {
            stream.startNode(Attributes.offset.name());
            IntTypeMarshaller.instance.toXml(value.getOffset(), false, stream, context);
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
    public selveria.cfmu.evita.iem.AirepResult fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {

        final selveria.cfmu.evita.iem.AirepResult value = new selveria.cfmu.evita.iem.AirepResult();

        // Dispatch is by name, so child order is free. A repeated element overwrites the earlier
        // value.
        while (stream.hasMoreChildren())	{
            // moveDown and moveUp are paired to return the parser to the parent before the next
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
    protected boolean attributeFromXml(final selveria.cfmu.evita.iem.AirepResult value,
    final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {

        boolean result = false;

        Attributes attribute = null;
        try	{

            // valueOf throws IllegalArgumentException for an unknown name. That exception is
            // swallowed below and leaves result false; one thrown by a nested fromXml is passed on
            // to the caller. A null name throws NullPointerException, which is not caught.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)	{

                case aireps:
                value.setAireps((List) _aireps.fromXml(stream, context));
                result = true;
                break;

                case totalLenght:
                value.setTotalLenght(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;

                case offset:
                value.setOffset(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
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

        // Any child not handled above stops the parse with this exception, which names the node.
        if (!result)	{
            throw new IllegalArgumentException("No attribute " +  stream.getNodeName() + " in class AirepResult");
        }

        // Only true can reach this return.
        return result;
    }
}
