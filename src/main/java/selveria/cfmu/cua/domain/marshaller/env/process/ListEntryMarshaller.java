/*
 * Converts ListEntry objects to and from a binary stream and an XML tree by handing each of its
 * eleven fields to a dedicated AttributeMarshaller. initialise builds those per-field marshallers,
 * and the marshalling methods all go through them. Binary writing and reading walk the fields in
 * one fixed statement order. XML writing emits one child element per non-null field, named after
 * the matching Attributes constant. XML reading accepts those children in any order and routes
 * each through attributeFromXml, which turns an unknown element name into an
 * IllegalArgumentException.
 */
package selveria.cfmu.cua.domain.marshaller.env.process;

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
import selveria.cfmu.cua.domain.env.EnvObjectType;
import selveria.cfmu.cua.domain.env.process.ListEntry;
import selveria.cfmu.cua.domain.marshaller.env.EnvObjectTypeMarshaller;

public class ListEntryMarshaller extends ClassMarshaller {

    /**
     * Shared instance created when the class loads, with ListEntry as the handled type and both
     * flags false.
     */
    public static final ListEntryMarshaller instance = new ListEntryMarshaller(ListEntry.class, false, false);

    protected ListEntryMarshaller(
            final Class<?> type, 
            final boolean isAbstract,
            final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * The eleven attribute marshallers are assigned only here, and no other method in this class
     * creates them, so marshall, unmarshall, toXml and attributeFromXml throw NullPointerException
     * on an object whose initialise has not run.
     */
    @Override
    public void initialise() {
        // Base setup runs before the per-field marshallers are assigned.
        super.initialise();
        _description = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _operatorId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _validityPeriod = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // The two EnvObjectType attributes each wrap EnvObjectTypeMarshaller.instance in their own
        // new EnumTypeMarshaller, while the string attributes share StringTypeMarshaller.instance.
        // Calling initialise again replaces all eleven fields with new marshaller objects.
        _affectedEnvDataType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<EnvObjectType>(EnvObjectTypeMarshaller.instance));
        _causingEnvDataType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<EnvObjectType>(EnvObjectTypeMarshaller.instance));
        _internalEntryId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _dmrId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _affectedEnvDataBid = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _causingEnvDataBid = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _affectedEnvDataUid = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _causingEnvDataUid = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }
    // Attributes
    // --- Attribute: description of type: java.lang.String
    public AttributeMarshaller<Attributes> _description;

    /**
     * Constant names are used verbatim as XML element names by toXml and as lookup keys by
     * attributeFromXml. Renaming a constant therefore changes the XML format, and documents using
     * the old name then fail with "No attribute". Declaration order here has no effect on the
     * binary layout, which follows the statement order in marshall.
     */
    public enum Attributes {
        description, 
        operatorId, 
        validityPeriod, 
        affectedEnvDataType, 
        causingEnvDataType, 
        internalEntryId, 
        dmrId, 
        affectedEnvDataBid, 
        causingEnvDataBid, 
        affectedEnvDataUid, 
        causingEnvDataUid
    }

    // --- Attribute: operatorId of type: java.lang.String
    public AttributeMarshaller<Attributes> _operatorId;
    // --- Attribute: validityPeriod of type: java.lang.String
    public AttributeMarshaller<Attributes> _validityPeriod;
    // --- Attribute: affectedEnvDataType of type: selveria.cfmu.cua.domain.env.EnvObjectType
    public AttributeMarshaller<Attributes> _affectedEnvDataType;
    // --- Attribute: causingEnvDataType of type: selveria.cfmu.cua.domain.env.EnvObjectType
    public AttributeMarshaller<Attributes> _causingEnvDataType;
    // --- Attribute: internalEntryId of type: java.lang.String
    public AttributeMarshaller<Attributes> _internalEntryId;
    // --- Attribute: dmrId of type: java.lang.String
    public AttributeMarshaller<Attributes> _dmrId;
    // --- Attribute: affectedEnvDataBid of type: java.lang.String
    public AttributeMarshaller<Attributes> _affectedEnvDataBid;
    // --- Attribute: causingEnvDataBid of type: java.lang.String
    public AttributeMarshaller<Attributes> _causingEnvDataBid;
    // --- Attribute: affectedEnvDataUid of type: java.lang.String
    public AttributeMarshaller<Attributes> _affectedEnvDataUid;
    // --- Attribute: causingEnvDataUid of type: java.lang.String
    public AttributeMarshaller<Attributes> _causingEnvDataUid;
    // end Attributes

    // Binary
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Class.cast throws ClassCastException for an object that is not a ListEntry. A null
        // object passes the cast and then fails with NullPointerException on the first getter.
        ListEntry value = ListEntry.class.cast(object);
        // Every field is written whether null or not, with null handling left to each
        // AttributeMarshaller; toXml, by contrast, skips nulls. unmarshall reads the fields back
        // in exactly this sequence, so a field added, removed or moved here must be changed the
        // same way there.
        _description.marshall(value.getDescription(), stream, context);
        _operatorId.marshall(value.getOperatorId(), stream, context);
        _validityPeriod.marshall(value.getValidityPeriod(), stream, context);
        _affectedEnvDataType.marshall(value.getAffectedEnvDataType(), stream, context);
        _causingEnvDataType.marshall(value.getCausingEnvDataType(), stream, context);
        _internalEntryId.marshall(value.getInternalEntryId(), stream, context);
        _dmrId.marshall(value.getDmrId(), stream, context);
        _affectedEnvDataBid.marshall(value.getAffectedEnvDataBid(), stream, context);
        _causingEnvDataBid.marshall(value.getCausingEnvDataBid(), stream, context);
        _affectedEnvDataUid.marshall(value.getAffectedEnvDataUid(), stream, context);
        _causingEnvDataUid.marshall(value.getCausingEnvDataUid(), stream, context);
    }

    /**
     * Always returns a newly created ListEntry, filled by the protected overload below.
     */
    @Override
    public ListEntry unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        ListEntry value = new ListEntry();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Fills a caller-supplied ListEntry, reading the eleven attributes in the order marshall wrote
     * them. Each cast throws ClassCastException if an attribute marshaller yields another type.
     * Each setter receives whatever the stream yields, null included.
     */
    protected void unmarshall(ListEntry value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setDescription((String) _description.unmarshall(stream, context));
        value.setOperatorId((String) _operatorId.unmarshall(stream, context));
        value.setValidityPeriod((String) _validityPeriod.unmarshall(stream, context));
        value.setAffectedEnvDataType((EnvObjectType) _affectedEnvDataType.unmarshall(stream, context));
        value.setCausingEnvDataType((EnvObjectType) _causingEnvDataType.unmarshall(stream, context));
        value.setInternalEntryId((String) _internalEntryId.unmarshall(stream, context));
        value.setDmrId((String) _dmrId.unmarshall(stream, context));
        value.setAffectedEnvDataBid((String) _affectedEnvDataBid.unmarshall(stream, context));
        value.setCausingEnvDataBid((String) _causingEnvDataBid.unmarshall(stream, context));
        value.setAffectedEnvDataUid((String) _affectedEnvDataUid.unmarshall(stream, context));
        value.setCausingEnvDataUid((String) _causingEnvDataUid.unmarshall(stream, context));
    }

    // Xml
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        // Writes one child element per non-null field, in this fixed order, each wrapped in
        // startNode and endNode. A null field leaves no element, so fromXml leaves that property
        // as new ListEntry() sets it. Example: a ListEntry with only dmrId set produces a single
        // dmrId element.
        ListEntry value = ListEntry.class.cast(object);
        // Write description if not null.
        if (value.getDescription() != null) {
            // name() gives the exact constant spelling, here "description", which attributeFromXml
            // later passes to Attributes.valueOf.
            stream.startNode(Attributes.description.name());
            _description.toXml(value.getDescription(), stream, context);
            stream.endNode();
        }

        // Write operatorId if not null.
        if (value.getOperatorId() != null) {
            stream.startNode(Attributes.operatorId.name());
            _operatorId.toXml(value.getOperatorId(), stream, context);
            stream.endNode();
        }

        // Write validityPeriod if not null.
        if (value.getValidityPeriod() != null) {
            stream.startNode(Attributes.validityPeriod.name());
            _validityPeriod.toXml(value.getValidityPeriod(), stream, context);
            stream.endNode();
        }

        // Write affectedEnvDataType if not null.
        if (value.getAffectedEnvDataType() != null) {
            stream.startNode(Attributes.affectedEnvDataType.name());
            _affectedEnvDataType.toXml(value.getAffectedEnvDataType(), stream, context);
            stream.endNode();
        }

        // Write causingEnvDataType if not null.
        if (value.getCausingEnvDataType() != null) {
            stream.startNode(Attributes.causingEnvDataType.name());
            _causingEnvDataType.toXml(value.getCausingEnvDataType(), stream, context);
            stream.endNode();
        }

        // Write internalEntryId if not null.
        if (value.getInternalEntryId() != null) {
            stream.startNode(Attributes.internalEntryId.name());
            _internalEntryId.toXml(value.getInternalEntryId(), stream, context);
            stream.endNode();
        }

        // Write dmrId if not null.
        if (value.getDmrId() != null) {
            stream.startNode(Attributes.dmrId.name());
            _dmrId.toXml(value.getDmrId(), stream, context);
            stream.endNode();
        }

        // Write affectedEnvDataBid if not null.
        if (value.getAffectedEnvDataBid() != null) {
            stream.startNode(Attributes.affectedEnvDataBid.name());
            _affectedEnvDataBid.toXml(value.getAffectedEnvDataBid(), stream, context);
            stream.endNode();
        }

        // Write causingEnvDataBid if not null.
        if (value.getCausingEnvDataBid() != null) {
            stream.startNode(Attributes.causingEnvDataBid.name());
            _causingEnvDataBid.toXml(value.getCausingEnvDataBid(), stream, context);
            stream.endNode();
        }

        // Write affectedEnvDataUid if not null.
        if (value.getAffectedEnvDataUid() != null) {
            stream.startNode(Attributes.affectedEnvDataUid.name());
            _affectedEnvDataUid.toXml(value.getAffectedEnvDataUid(), stream, context);
            stream.endNode();
        }

        // Write causingEnvDataUid if not null.
        if (value.getCausingEnvDataUid() != null) {
            stream.startNode(Attributes.causingEnvDataUid.name());
            _causingEnvDataUid.toXml(value.getCausingEnvDataUid(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Builds a fresh ListEntry from the current element's children. Child order does not matter. A
     * repeated element overwrites the earlier value because its setter runs again, and a missing
     * element keeps whatever new ListEntry() set.
     */
    @Override
    public ListEntry fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        ListEntry value = new ListEntry();
        // moveDown enters one child and moveUp returns to the parent, so the next hasMoreChildren
        // test sees the parent's remaining children; the two calls must stay paired.
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            // The boolean result is ignored. A bad child throws IllegalArgumentException out of
            // the loop, and the partly filled ListEntry is discarded.
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Maps the current element name to one Attributes constant, then lets that attribute's
     * marshaller parse the element content for the matching setter. Example: name "operatorId",
     * valueOf returns operatorId, setOperatorId gets the parsed string, and the method returns
     * true. Name "comment": valueOf throws while attribute is still null, the catch sets result
     * false, and the method throws "No attribute comment in class ListEntry".
     */
    protected boolean attributeFromXml(ListEntry value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try  {
            // valueOf throws IllegalArgumentException for a name that is not a constant.
            attribute = Attributes.valueOf(stream.getNodeName());
            // Every constant has a case that sets result to true, so finishing the switch without
            // an exception always leaves result true. A null node name makes valueOf throw
            // NullPointerException, which this catch does not handle.
            switch (attribute) {
            // case: description
                case description :
                    value.setDescription((String) _description.fromXml(stream, context));
                    result = true;
                    break;
            // end case: description
            // case: operatorId
                case operatorId :
                    value.setOperatorId((String) _operatorId.fromXml(stream, context));
                    result = true;
                    break;
            // end case: operatorId
            // case: validityPeriod
                case validityPeriod :
                    value.setValidityPeriod((String) _validityPeriod.fromXml(stream, context));
                    result = true;
                    break;
            // end case: validityPeriod
            // case: affectedEnvDataType
                case affectedEnvDataType :
                    value.setAffectedEnvDataType((EnvObjectType) _affectedEnvDataType.fromXml(stream, context));
                    result = true;
                    break;
            // end case: affectedEnvDataType
            // case: causingEnvDataType
                case causingEnvDataType :
                    value.setCausingEnvDataType((EnvObjectType) _causingEnvDataType.fromXml(stream, context));
                    result = true;
                    break;
            // end case: causingEnvDataType
            // case: internalEntryId
                case internalEntryId :
                    value.setInternalEntryId((String) _internalEntryId.fromXml(stream, context));
                    result = true;
                    break;
            // end case: internalEntryId
            // case: dmrId
                case dmrId :
                    value.setDmrId((String) _dmrId.fromXml(stream, context));
                    result = true;
                    break;
            // end case: dmrId
            // case: affectedEnvDataBid
                case affectedEnvDataBid :
                    value.setAffectedEnvDataBid((String) _affectedEnvDataBid.fromXml(stream, context));
                    result = true;
                    break;
            // end case: affectedEnvDataBid
            // case: causingEnvDataBid
                case causingEnvDataBid :
                    value.setCausingEnvDataBid((String) _causingEnvDataBid.fromXml(stream, context));
                    result = true;
                    break;
            // end case: causingEnvDataBid
            // case: affectedEnvDataUid
                case affectedEnvDataUid :
                    value.setAffectedEnvDataUid((String) _affectedEnvDataUid.fromXml(stream, context));
                    result = true;
                    break;
            // end case: affectedEnvDataUid
            // case: causingEnvDataUid
                case causingEnvDataUid :
                    value.setCausingEnvDataUid((String) _causingEnvDataUid.fromXml(stream, context));
                    result = true;
                    break;
            // end case: causingEnvDataUid
            }
        // Unknown node names are reported below.
        } catch (final IllegalArgumentException noEnumValueError) {
            // attribute is non-null only after valueOf succeeded, so an IllegalArgumentException
            // raised inside a field's fromXml is rethrown unchanged rather than reported as an
            // unknown name.
            if (attribute != null) {
                throw noEnumValueError;
            }
            result = false;
        }
        // Only the unknown-name path reaches here with result false. getNodeName is read again,
        // while the stream is still on that element, to build the message.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ListEntry");
        }

        return result;
    }
}
