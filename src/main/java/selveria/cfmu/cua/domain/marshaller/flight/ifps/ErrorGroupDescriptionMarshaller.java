package selveria.cfmu.cua.domain.marshaller.flight.ifps;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.ifps.ErrorGroupDescription;

/**
 * Marshaller for instances of
 * {@link selveria.cfmu.cua.domain.flight.ifps.ErrorGroupDescription} class.
 * 
 */
public class ErrorGroupDescriptionMarshaller extends ClassMarshaller {

    /**
     * Default instance of the {@link ErrorGroupDescriptionMarshaller}.
     */
    public final static ErrorGroupDescriptionMarshaller instance = new ErrorGroupDescriptionMarshaller(ErrorGroupDescription.class, false, false);
    /**
     * Assigned only in initialise(); the methods below dereference both fields, so they rely on
     * initialise() having run first.
     */
    public AttributeMarshaller<Attributes> _groupNumber;
    public AttributeMarshaller<Attributes> _groupText;

    /**
     * {@link ErrorGroupDescription } attributes marshalled by
     * {@link selveria.cfmu.cua.domain.marshaller.flight.ifps.ErrorGroupDescriptionMarshaller}.
     * 
     */
    public enum Attributes {
        /**
         * Constant names are the XML element names used by toXml and attributeFromXml, so renaming
         * one changes the XML format.
         */
        groupNumber,
        groupText
    }

    /**
     * Constructor.
     * 
     * @param type The type of objects the marshaller handles.
     * @param isAbstract True if the class is abstract, false otherwise.
     * @param isFinal True if the class is final, false otherwise.
     */
    protected ErrorGroupDescriptionMarshaller(Class<?> type,
                               boolean isAbstract,
                               boolean isFinal) {
         super(type, isAbstract, isFinal);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initialise() {
        super.initialise();
        this._groupNumber = new AttributeMarshaller<ErrorGroupDescriptionMarshaller.Attributes>(IntTypeMarshaller.instance);
        this._groupText = new AttributeMarshaller<ErrorGroupDescriptionMarshaller.Attributes>(StringTypeMarshaller.instance);
    }

    /**
     * {@inheritDoc}
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        ErrorGroupDescription value = ErrorGroupDescription.class.cast(o);

        // Binary layout: a presence flag, the int groupNumber only when the flag is true, then
        // groupText. unmarshall reads the same order, so both sides must change together.
        boolean notNull = !value.isGroupNumberNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            this._groupNumber.marshall(value.getGroupNumber(),
                                       stream,
                                       context);
        }
        this._groupText.marshall(value.getGroupText(),
                                 stream,
                                 context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ErrorGroupDescription unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        ErrorGroupDescription value = new ErrorGroupDescription();
        unmarshall(value,
                   stream,
                   context);
        return value;
    }

    /**
     * Initialise the information from the provided stream.
     * 
     * @param value The {@link ErrorGroupDescription} instance to populate.
     * @param stream The stream data should be unmarshalled from.
     * @param context The context being used for unmarshalling.
     */
    protected void unmarshall(ErrorGroupDescription value,
                              BinaryUnmarshaller<?> stream,
                              UnmarshallingContext context) {

        // When the flag is false, no int is read, groupNumber is left as the new instance had it,
        // and the next value in the stream is groupText.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setGroupNumber(this._groupNumber.unmarshallInt(stream, context));
        }
        value.setGroupText(this._groupText.unmarshall(stream, context));
    }

    /**
     * {@inheritDoc}
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        ErrorGroupDescription value = ErrorGroupDescription.class.cast(o);

        // An unset groupNumber or null groupText emits no element, so reading back leaves it
        // unset.
        if (!value.isGroupNumberNull()) {
            stream.startNode(Attributes.groupNumber.name());
            IntTypeMarshaller.instance.toXml(value.getGroupNumber(),
                                             false,
                                             stream,
                                             context);
            stream.endNode();
        }
        if (value.getGroupText() != null) {
            stream.startNode(Attributes.groupText.name());
            this._groupText.toXml(value.getGroupText(),
                                  stream,
                                  context);
            stream.endNode();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ErrorGroupDescription fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Children may come in any order. A repeated element overwrites the earlier value, and an
        // unrecognised one aborts the read with an exception.
        ErrorGroupDescription value =  new ErrorGroupDescription();

        // initialise attributes from each child node
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Set the attribute of the given instance from the given stream.
     * 
     * @param value The instance to initialise from the stream.
     * @param stream The stream being read from.
     * @param context The context being used for unmarshalling.
     * @return True if the attribute was set.
     * @throws IllegalArgumentException Thrown if the expected attribute is not
     * present on the provided instance.
     */
    protected boolean attributeFromXml(ErrorGroupDescription value,
                                       XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for an unknown name; it is caught so the
            // failure names the node.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case groupNumber:
                    value.setGroupNumber(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case groupText:
                    value.setGroupText(this._groupText.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch(IllegalArgumentException e ) {
            if (attribute != null) {
                throw e;
            }
            // we deal with this below
        }

        // A new Attributes constant without a case also leaves result false and fails here.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "ErrorGroupDescription");
        }
        return result;
    }
} // class "ErrorGroupDescriptionMarshaller"
