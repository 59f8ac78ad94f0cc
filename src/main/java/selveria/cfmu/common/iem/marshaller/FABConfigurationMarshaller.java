/*
 * Converts a FABConfiguration, which has a string anuId and a nullable boolean active flag, to and
 * from a binary stream and XML. initialise has to run before any conversion because it creates the
 * two field marshallers. In binary, anuId is written first. After it comes a presence flag for
 * active and, only when that flag is true, the active value itself. unmarshall reads the same
 * sequence. In XML, each non-null field becomes a child element named after its Attributes
 * constant, and fromXml maps each child back through attributeFromXml.
 */
package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.FABConfiguration;

public final class FABConfigurationMarshaller extends ClassMarshaller
{
    ////////////////////////////// Marshaller instance ///////////////////////////

    public static final FABConfigurationMarshaller instance = new FABConfigurationMarshaller(FABConfiguration.class, false, true);

    protected FABConfigurationMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    /////////////////////////// Call Time objects ///////////////////////////////
    public enum Attributes
    {
        anuId,
        active
    };

    public AttributeMarshaller<Attributes> _anuId;
    public AttributeMarshaller<Attributes> _active;

    public void initialise()
    {
        super.initialise();
        // Both fields are null until this point, so any conversion before initialise throws a
        // NullPointerException.
        _anuId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _active = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
    }

    ////  Binary marshalling ////
    public void marshall(final Object instance, final BinaryMarshaller<?> stream, final MarshallingContext context)
    {
        final FABConfiguration value = FABConfiguration.class.cast(instance);

        _anuId.marshall(value.getAnuId(), stream, context);
        // active uses a null flag rather than a null reference. For example, when active is unset
        // only false is written; when it is true, the flag true is written followed by the value.
        final boolean active = !value.isActiveNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(active, stream, context);
        if (active) {
            _active.marshall(value.getActive(), stream, context);
        }
    }

    public FABConfiguration unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
        final FABConfiguration value = new FABConfiguration();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final FABConfiguration value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
        value.setAnuId((String) _anuId.unmarshall(stream, context));
        // Reads the presence flag written by marshall. When the flag is false, setActive is never
        // called and active keeps the new object's initial state.
        final boolean activeNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (activeNotNull) {
            value.setActive(_active.unmarshallBoolean(stream, context));
        }
    }

    ////  XML marshalling ////

    public void toXml(final Object instance, final XmlMarshaller stream, final XmlMarshallingContext context)
    {
        final FABConfiguration value = FABConfiguration.class.cast(instance);
        // Null or unset fields are left out of the XML, so on reading they stay at their initial
        // state.
        if (value.getAnuId() != null) {
            stream.startNode(Attributes.anuId.name());
            _anuId.toXml(value.getAnuId(), stream, context);
            stream.endNode();
        }
        if (!value.isActiveNull()) {
            stream.startNode(Attributes.active.name());
            BooleanTypeMarshaller.instance.toXml(value.getActive(), false, stream, context);
            stream.endNode();
        }
    }

    public FABConfiguration fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        final FABConfiguration value = new FABConfiguration();
        // Each child element is read while the reader is positioned on it, and moveUp returns to
        // this element before the next one.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final FABConfiguration value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown node name makes valueOf throw while attribute is still null. The
            // exception is swallowed here and reported instead by the "No attribute" error below.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case anuId:
                    value.setAnuId((String) _anuId.fromXml(stream, context));
                    result = true;
                    break;
                case active:
                    // active is read as a primitive boolean straight from BooleanTypeMarshaller,
                    // mirroring how toXml writes it.
                    value.setActive(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        }catch (final IllegalArgumentException e) {
            // A known attribute whose content fails to convert rethrows the original exception.
            if (attribute != null) {
                throw e;
            }
        }
        // There is no parent fallback here, so any node name other than anuId or active ends the
        // read with this exception.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FABConfiguration");
        }
        return result;
    }

}
