package selveria.cfmu.evita.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.evita.iem.AirepComparison;
import selveria.cfmu.evita.iem.AirepField;
import selveria.cfmu.evita.iem.AirepQuery;

/**
 * Class used to marshall/unmarshall the selveria.cfmu.evita.iem.AirepQuery class.
 */
public final class AirepQueryMarshaller
        extends ClassMarshaller {

    /**
     * Singleton instance.
     */
    public static final AirepQueryMarshaller instance = new AirepQueryMarshaller(AirepQuery.class, false, true);

    /**
     * Enumeration of the attributes of the class.
     */
    public static enum Attributes {
        /**
         * Each constant name is also the XML element name, and attributeFromXml resolves child
         * nodes with Attributes.valueOf, so renaming a constant changes the accepted XML.
         */
        value, comparison, field
    }

    /**
     * Initialise the class.
     */
    protected AirepQueryMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        // The singleton passes isAbstract false and isFinal true, which matches this final class.
        super(type, isAbstract, isFinal);
    }

    /** The attribute AttributeMarshaller<Attributes> */
    public AttributeMarshaller<Attributes> _value;
    /** The attribute AttributeMarshaller<Attributes> */
    public AttributeMarshaller<Attributes> _comparison;
    /** The attribute AttributeMarshaller<Attributes> */
    public AttributeMarshaller<Attributes> _field;

    /**
     * Initialise all dependencies for the class.
     */
    @SuppressWarnings("unchecked")
    public void initialise() {
        // The three attribute marshallers are null until this runs, so initialise must come before
        // any marshalling call.
        super.initialise();
        _value = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _comparison = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<AirepComparison>(AirepComparisonMarshaller.instance));
        _field = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<AirepField>(AirepFieldMarshaller.instance));
    }

    /**
     * Methods of superclass: selveria.cfmu.common.iem.marshaller.ClassMarshaller
     * Marshalling of the class
     * @param	<code>object</code>		the object being marshalled
     * @param	<code>stream</code>		the stream on which it shall be marshalled
     * @param 	<code>context</code>	the marshalling context
     */
    public void marshall(final Object object, final BinaryMarshaller<?> stream, final MarshallingContext context) {

        // Class.cast rejects other types with ClassCastException. A null object passes the cast
        // and fails at the first getter.
        final selveria.cfmu.evita.iem.AirepQuery value = (selveria.cfmu.evita.iem.AirepQuery) selveria.cfmu.evita.iem.AirepQuery.class.cast(object);

        // Marshall the 'value' attribute
        _value.marshall(value.getValue(), stream, context);

        // Marshall the 'comparison' attribute
        _comparison.marshall(value.getComparison(), stream, context);

        // Marshall the 'field' attribute
        _field.marshall(value.getField(), stream, context);
    }

    /**
     * Methods of superclass: selveria.cfmu.common.iem.marshaller.ClassMarshaller
     * Unmarshalling of the class
     * @param	<code>stream</code>		the stream from which it shall be unmarshalled
     * @param 	<code>context</code>	the marshalling context
     * @return 	<code>object</code>		the unmarshalled object
     */
    public selveria.cfmu.evita.iem.AirepQuery unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {

        final selveria.cfmu.evita.iem.AirepQuery value = new selveria.cfmu.evita.iem.AirepQuery();

        // Filling is kept separate from creation, so the same field reads can run on an instance
        // made elsewhere.
        unmarshall(value, stream, context);

        return value;
    }

    /**
     * Unmarshalling of the class
     * @param   <code>value</code>      the object being filled
     * @param	<code>stream</code>		the stream from which it shall be unmarshalled
     * @param 	<code>context</code>	the marshalling context
     */
    protected void unmarshall(final selveria.cfmu.evita.iem.AirepQuery value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {

        // Unmarshall the 'value' attribute
        value.setValue((String) _value.unmarshall(stream, context));

        // Unmarshall the 'comparison' attribute
        value.setComparison((AirepComparison) _comparison.unmarshall(stream, context));

        // Unmarshall the 'field' attribute
        value.setField((AirepField) _field.unmarshall(stream, context));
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

        // A null attribute writes no element, so fromXml leaves that field as the new instance has
        // it.
        final selveria.cfmu.evita.iem.AirepQuery value = (selveria.cfmu.evita.iem.AirepQuery) selveria.cfmu.evita.iem.AirepQuery.class.cast(object);

        // Marshall the 'value' attribute
        if (value.getValue() != null) {
            stream.startNode(Attributes.value.name());
            _value.toXml(value.getValue(), stream, context);
            stream.endNode();
        }

        // Marshall the 'comparison' attribute
        if (value.getComparison() != null) {
            stream.startNode(Attributes.comparison.name());
            _comparison.toXml(value.getComparison(), stream, context);
            stream.endNode();
        }

        // Marshall the 'field' attribute
        if (value.getField() != null) {
            stream.startNode(Attributes.field.name());
            _field.toXml(value.getField(), stream, context);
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
    public selveria.cfmu.evita.iem.AirepQuery fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {

        final selveria.cfmu.evita.iem.AirepQuery value = new selveria.cfmu.evita.iem.AirepQuery();

        // Children are matched by name, so their order is free. A duplicate element overwrites the
        // earlier value.
        while (stream.hasMoreChildren())	{
            // Each moveDown is paired with a moveUp, so the parser is back on the parent before
            // hasMoreChildren is checked again.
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
    protected boolean attributeFromXml(final selveria.cfmu.evita.iem.AirepQuery value,
    final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {

        boolean result = false;

        Attributes attribute = null;
        try	{

            // An unknown node name makes valueOf throw IllegalArgumentException. That exception is
            // caught below and leaves result false; one thrown by a nested fromXml is passed on to
            // the caller. A null name throws NullPointerException, which is not caught.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)	{

                // In a case label, value names the Attributes constant. In the body, value is
                // still the method parameter.
                case value:
                value.setValue((String) _value.fromXml(stream, context));
                result = true;
                break;

                case comparison:
                value.setComparison((AirepComparison) _comparison.fromXml(stream, context));
                result = true;
                break;

                case field:
                value.setField((AirepField) _field.fromXml(stream, context));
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

        // Every unhandled child aborts the parse with this exception, which names the node.
        if (!result)	{
            throw new IllegalArgumentException("No attribute " +  stream.getNodeName() + " in class AirepQuery");
        }

        // Only true can reach this return.
        return result;
    }
}
