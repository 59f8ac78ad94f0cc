/*
 * Converts ErrorDescription objects to and from a binary stream and an XML tree, for eight fields.
 * initialise must run before any conversion, because it builds the per-field marshallers that the
 * conversions call: ErrorClassMarshaller wrapped in an EnumTypeMarshaller, array marshallers for
 * groups and exemptionCriteria, and ErrorMatchMarshaller's type marshaller for criteria. Binary
 * writing and reading share one field order, with boolean presence flags before uniqueId (an int)
 * and ignorable (a boolean). XML output writes one named child per present field, and reading
 * dispatches each child by its name.
 */
package selveria.cfmu.cua.domain.marshaller.flight.ifps;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.ifps.ErrorClass;
import selveria.cfmu.cua.domain.flight.ifps.ErrorDescription;
import selveria.cfmu.cua.domain.flight.ifps.ErrorMatch;

/**
 * Marshaller for instances of
 * {@link selveria.cfmu.cua.domain.flight.ifps.ErrorDescription} class.
 * 
 */
public class ErrorDescriptionMarshaller extends ClassMarshaller {

    /**
     * Default instance of the {@link ErrorDescriptionMarshaller}.
     */
    public final static ErrorDescriptionMarshaller instance = new ErrorDescriptionMarshaller(ErrorDescription.class, false, false);
    /**
     * Holds one attribute marshaller per ErrorDescription field; each of these eight fields is
     * null until initialise assigns it.
     */
    public AttributeMarshaller<Attributes> _uniqueId;
    public AttributeMarshaller<Attributes> _errClass;
    public AttributeMarshaller<Attributes> _name;
    public AttributeMarshaller<Attributes> _description;
    public AttributeMarshaller<Attributes> _groups;
    public AttributeMarshaller<Attributes> _ignorable;
    public AttributeMarshaller<Attributes> _criteria;
    public AttributeMarshaller<Attributes> _exemptionCriteria;

    /**
     * {@link ErrorDescription } attributes marshalled by
     * {@link selveria.cfmu.cua.domain.marshaller.flight.ifps.ErrorDescriptionMarshaller}.
     * 
     */
    public enum Attributes {
        /**
         * These names are the XML node names, written with name() and matched with valueOf, so
         * renaming one breaks existing XML.
         */
        uniqueId,
        errClass,
        name,
        description,
        groups,
        ignorable,
        criteria,
        exemptionCriteria
    }

    /**
     * Constructor.
     * 
     * @param type The type of objects the marshaller handles.
     * @param isAbstract True if the class is abstract, false otherwise.
     * @param isFinal True if the class is final, false otherwise.
     */
    protected ErrorDescriptionMarshaller(Class<?> type,
                               boolean isAbstract,
                               boolean isFinal) {
         // The shared instance passes ErrorDescription.class with both flags false.
         super(type, isAbstract, isFinal);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initialise() {
        // All eight attribute marshallers are created here after the superclass is initialised;
        // until then, every conversion method below would dereference null fields.
        super.initialise();
        this._uniqueId = new AttributeMarshaller<ErrorDescriptionMarshaller.Attributes>(IntTypeMarshaller.instance);
        // errClass is written through a new EnumTypeMarshaller around ErrorClassMarshaller, so its
        // binary form is an ordinal and its XML form is a name.
        this._errClass = new AttributeMarshaller<ErrorDescriptionMarshaller.Attributes>(new EnumTypeMarshaller(ErrorClassMarshaller.instance));
        this._name = new AttributeMarshaller<ErrorDescriptionMarshaller.Attributes>(StringTypeMarshaller.instance);
        this._description = new AttributeMarshaller<ErrorDescriptionMarshaller.Attributes>(StringTypeMarshaller.instance);
        // groups is an array of ints, each element handled by the shared IntTypeMarshaller.
        this._groups = new AttributeMarshaller<ErrorDescriptionMarshaller.Attributes>(new ArrayTypeMarshaller(IntTypeMarshaller.instance));
        this._ignorable = new AttributeMarshaller<ErrorDescriptionMarshaller.Attributes>(BooleanTypeMarshaller.instance);
        // criteria is a nested object whose layout is defined by ErrorMatchMarshaller's type
        // marshaller.
        this._criteria = new AttributeMarshaller<ErrorDescriptionMarshaller.Attributes>(ErrorMatchMarshaller.instance.getTypeMarshaller());
        // exemptionCriteria is an array of strings.
        this._exemptionCriteria = new AttributeMarshaller<ErrorDescriptionMarshaller.Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
    }

    /**
     * {@inheritDoc}
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Class.cast throws ClassCastException when o is not an ErrorDescription.
        ErrorDescription value = ErrorDescription.class.cast(o);

        // A flag is written before uniqueId so the reader knows whether an int follows.
        boolean notNull = !value.isUniqueIdNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            this._uniqueId.marshall(value.getUniqueId(),
                                    stream,
                                    context);
        }
        // errClass, name, description and groups follow with no flag written by this method.
        this._errClass.marshall(value.getErrClass(),
                                stream,
                                context);
        this._name.marshall(value.getName(),
                            stream,
                            context);
        this._description.marshall(value.getDescription(),
                                   stream,
                                   context);
        this._groups.marshall(value.getGroups(),
                              stream,
                              context);
        // notNull is reused for the second flag, which sits between groups and criteria. For
        // example, with uniqueId set and ignorable unset, the stream holds: true, the id,
        // errClass, name, description, groups, false, criteria, exemptionCriteria.
        notNull = !value.isIgnorableNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            this._ignorable.marshall(value.getIgnorable(),
                                     stream,
                                     context);
        }
        this._criteria.marshall(value.getCriteria(),
                                stream,
                                context);
        this._exemptionCriteria.marshall(value.getExemptionCriteria(),
                                         stream,
                                         context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ErrorDescription unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // A new instance is filled in by the protected overload, which works on an instance that
        // already exists.
        ErrorDescription value = new ErrorDescription();
        unmarshall(value,
                   stream,
                   context);
        return value;
    }

    /**
     * Initialise the information from the provided stream.
     * 
     * @param value The {@link ErrorDescription} instance to populate.
     * @param stream The stream data should be unmarshalled from.
     * @param context The context being used for unmarshalling.
     */
    protected void unmarshall(ErrorDescription value,
                              BinaryUnmarshaller<?> stream,
                              UnmarshallingContext context) {

        // When this flag is false, setUniqueId is not called and uniqueId keeps whatever a new
        // ErrorDescription holds.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setUniqueId(this._uniqueId.unmarshallInt(stream, context));
        }
        // Each read must stay in the same position as its write in marshall, or every later field
        // is decoded from the wrong bytes.
        value.setErrClass(this._errClass.unmarshall(stream, context));
         
        value.setName(this._name.unmarshall(stream, context));
         
        value.setDescription(this._description.unmarshall(stream, context));
         
        value.setGroups(this._groups.unmarshall(stream, context));
         
        // The ignorable flag is read exactly after groups, matching its place in marshall.
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            // unmarshallBoolean returns a primitive boolean, which matches the setter used for
            // this flagged field.
            value.setIgnorable(this._ignorable.unmarshallBoolean(stream, context));
        }
        value.setCriteria(this._criteria.unmarshall(stream, context));
         
        value.setExemptionCriteria(this._exemptionCriteria.unmarshall(stream, context));
         
    }

    /**
     * {@inheritDoc}
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        ErrorDescription value = ErrorDescription.class.cast(o);

        // Fields that are unset or null produce no node, so they stay unset after a round trip
        // through fromXml.
        if (!value.isUniqueIdNull()) {
            stream.startNode(Attributes.uniqueId.name());
            IntTypeMarshaller.instance.toXml(value.getUniqueId(),
                                             false,
                                             stream,
                                             context);
            stream.endNode();
        }
        // The errClass node holds the constant's name, which ErrorClassMarshaller writes.
        if (value.getErrClass() != null) {
            stream.startNode(Attributes.errClass.name());
            this._errClass.toXml(value.getErrClass(),
                                 stream,
                                 context);
            stream.endNode();
        }
        if (value.getName() != null) {
            stream.startNode(Attributes.name.name());
            this._name.toXml(value.getName(),
                             stream,
                             context);
            stream.endNode();
        }
        if (value.getDescription() != null) {
            stream.startNode(Attributes.description.name());
            this._description.toXml(value.getDescription(),
                                    stream,
                                    context);
            stream.endNode();
        }
        if (value.getGroups() != null) {
            stream.startNode(Attributes.groups.name());
            this._groups.toXml(value.getGroups(),
                               stream,
                               context);
            stream.endNode();
        }
        // ignorable goes through BooleanTypeMarshaller directly, with the same false argument that
        // fromXmlPrimitive receives on reading.
        if (!value.isIgnorableNull()) {
            stream.startNode(Attributes.ignorable.name());
            BooleanTypeMarshaller.instance.toXml(value.getIgnorable(),
                                                 false,
                                                 stream,
                                                 context);
            stream.endNode();
        }
        if (value.getCriteria() != null) {
            stream.startNode(Attributes.criteria.name());
            this._criteria.toXml(value.getCriteria(),
                                 stream,
                                 context);
            stream.endNode();
        }
        if (value.getExemptionCriteria() != null) {
            stream.startNode(Attributes.exemptionCriteria.name());
            this._exemptionCriteria.toXml(value.getExemptionCriteria(),
                                          stream,
                                          context);
            stream.endNode();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ErrorDescription fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Each child node sets one field; their order is free, and a repeated name overwrites the
        // earlier value.
        ErrorDescription value =  new ErrorDescription();

        // initialise attributes from each child node
        while(stream.hasMoreChildren()) {
            // moveDown and moveUp must be paired so that hasMoreChildren next looks at the
            // following sibling.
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
    protected boolean attributeFromXml(ErrorDescription value,
                                       XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context) {
        boolean result = false;

        // attribute stays null only when the node name is not a constant, which lets the catch
        // tell an unknown name apart from a parse failure.
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for an unknown name; it is caught so the
            // failure names the node.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case uniqueId:
                    value.setUniqueId(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case errClass:
                    // An unknown ErrorClass name makes valueOf throw IllegalArgumentException
                    // after attribute is set, so the catch passes it on unchanged.
                    value.setErrClass(this._errClass.fromXml(stream, context));
                    result = true;
                    break;
                case name:
                    value.setName(this._name.fromXml(stream, context));
                    result = true;
                    break;
                case description:
                    value.setDescription(this._description.fromXml(stream, context));
                    result = true;
                    break;
                case groups:
                    value.setGroups(this._groups.fromXml(stream, context));
                    result = true;
                    break;
                case ignorable:
                    // ignorable is read as a primitive boolean, mirroring toXml.
                    value.setIgnorable(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case criteria:
                    value.setCriteria(this._criteria.fromXml(stream, context));
                    result = true;
                    break;
                case exemptionCriteria:
                    value.setExemptionCriteria(this._exemptionCriteria.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch(IllegalArgumentException e ) {
            // Errors from parsing a known attribute are passed on unchanged.
            if (attribute != null) {
                throw e;
            }
            // we deal with this below
        }

        // Reached only for an unknown name; a node named foo gives "No attribute foo in class
        // ErrorDescription".
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "ErrorDescription");
        }
        // This point is reached only when result is true.
        return result;
    }
} // class "ErrorDescriptionMarshaller"
