/*
 * Marshals ReferenceDatasetKey, which has two enum-typed fields, to binary and to XML. initialise
 * must run before any other call: it builds one AttributeMarshaller per field, wrapping the
 * DatasetType and SIMEXBackendSet enum marshallers, and every other method uses those fields. The
 * binary path writes and reads the fields in a fixed order. The XML path writes only non-null
 * fields as named child elements and reads the children by name in any order.
 */
package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.ReferenceDatasetKey;
import selveria.cfmu.common.iem.SIMEXBackendSet;

public final class ReferenceDatasetKeyMarshaller extends ClassMarshaller {
    /**
     * Constant names double as XML element names: toXml writes them with name() and
     * attributeFromXml looks them up with valueOf, so renaming a constant changes the XML format.
     */
    public static enum Attributes {
        type,

        simexInstance
    }

    public static final ReferenceDatasetKeyMarshaller instance = new ReferenceDatasetKeyMarshaller(
                                                                       ReferenceDatasetKey.class, false, true);

    /**
     * Both attribute marshallers are null until initialise runs.
     */
    public AttributeMarshaller<ReferenceDatasetKeyMarshaller.Attributes> _type;
    public AttributeMarshaller<ReferenceDatasetKeyMarshaller.Attributes> _simexInstance;

    protected ReferenceDatasetKeyMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // Each attribute marshaller wraps the shared enum singleton, so the enum encoding (ordinal
        // in binary, name in XML) comes from DatasetTypeMarshaller and SIMEXBackendSetMarshaller.
        _type = new AttributeMarshaller<ReferenceDatasetKeyMarshaller.Attributes>(
                        new EnumTypeMarshaller<DatasetType>(DatasetTypeMarshaller.instance));
        _simexInstance = new AttributeMarshaller<ReferenceDatasetKeyMarshaller.Attributes>(
                        new EnumTypeMarshaller<SIMEXBackendSet>(SIMEXBackendSetMarshaller.instance));
    }

    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        final ReferenceDatasetKey value = ReferenceDatasetKey.class.cast(o);

        // type is written before simexInstance, and the protected unmarshall reads them in that
        // same order, so the two methods must change together.
        _type.marshall(value.getType(), stream, context);
        _simexInstance.marshall(value.getSimexInstance(), stream, context);
    }

    @Override
    public ReferenceDatasetKey unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        final ReferenceDatasetKey value = new ReferenceDatasetKey();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final ReferenceDatasetKey value, final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context) {
        // The casts match the enum types wrapped in initialise.
        value.setType((DatasetType) _type.unmarshall(stream, context));
        value.setSimexInstance((SIMEXBackendSet) _simexInstance.unmarshall(stream, context));
    }

    /**
     * A null field produces no child element, so a key with both fields null writes no children.
     */
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        final ReferenceDatasetKey value = ReferenceDatasetKey.class.cast(o);

        // type is nullable
        if (value.getType() != null) {
            stream.startNode(Attributes.type.name());
            _type.toXml(value.getType(), stream, context);
            stream.endNode();
        }

        // simexInstance is nullable
        if (value.getSimexInstance() != null) {
            stream.startNode(Attributes.simexInstance.name());
            _simexInstance.toXml(value.getSimexInstance(), stream, context);
            stream.endNode();
        }

    }

    @Override
    public ReferenceDatasetKey fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final ReferenceDatasetKey value = new ReferenceDatasetKey();

        // Children may arrive in any order and either may be absent; an absent field keeps
        // whatever a new ReferenceDatasetKey holds.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(final ReferenceDatasetKey value, final XmlUnmarshaller stream,
            final XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name that is not an attribute, and
            // attribute then stays null.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute) {
                case type:
                    value.setType((DatasetType) _type.fromXml(stream, context));
                    result = true;
                    break;
                case simexInstance:
                    value.setSimexInstance((SIMEXBackendSet) _simexInstance.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        }
        catch (final IllegalArgumentException e) {
            // A non-null attribute means the exception came from reading the field's value, for
            // example an unknown enum name inside a type element, so it is rethrown as is. A null
            // attribute means the element name itself was unknown, and that case is reported
            // below.
            if (attribute != null) {
                throw e;
            }
        // Unknown attribute
        }

        // For example, a child element named foo ends here with "No attribute foo in class
        // ReferenceDatasetKey".
        if (!result)
        // Unknown attribute
            throw new IllegalArgumentException("No attribute " + stream.getNodeName()
                            + " in class ReferenceDatasetKey");

        return result;
    }
}
