/*
 * Converts a FileHeader to and from a binary stream and XML. It handles seven fields: id,
 * atfmWorldOnly, lastUpdate, userFilename, size, infected and virusDBVersion. initialise has to
 * run first because it builds one AttributeMarshaller per field, with lastUpdate delegated to the
 * LastUpdate marshaller's type marshaller. The binary layout follows the Attributes order. The two
 * nullable booleans, atfmWorldOnly and infected, are each preceded by a presence flag, and
 * unmarshall reads fields and flags in the same sequence. In XML, only fields that are set become
 * child elements. fromXml dispatches each child element through attributeFromXml and rejects
 * unknown names.
 */
package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.FileHeader;
import selveria.cfmu.common.iem.LastUpdate;

public final class FileHeaderMarshaller extends ClassMarshaller
{
    ////////////////////////////// Marshaller instance ///////////////////////////

    public static final FileHeaderMarshaller instance = new FileHeaderMarshaller(FileHeader.class, false, true);

    protected FileHeaderMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    /////////////////////////// Call Time objects ///////////////////////////////
    public enum Attributes
    {
        id,
        atfmWorldOnly,
        lastUpdate,
        userFilename,
        size,
        infected,
        virusDBVersion
    };

    public AttributeMarshaller<Attributes> _id;
    public AttributeMarshaller<Attributes> _atfmWorldOnly;
    public AttributeMarshaller<Attributes> _lastUpdate;
    public AttributeMarshaller<Attributes> _userFilename;
    public AttributeMarshaller<Attributes> _size;
    public AttributeMarshaller<Attributes> _infected;
    public AttributeMarshaller<Attributes> _virusDBVersion;

    public void initialise()
    {
        super.initialise();
        // Every field marshaller is null until this runs, so calling any conversion first throws a
        // NullPointerException.
        _id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _atfmWorldOnly = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        _lastUpdate = new AttributeMarshaller<Attributes>(LastUpdateMarshaller.instance.getTypeMarshaller());
        _userFilename = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // size uses the Long wrapper marshaller, which matches the Long cast in both unmarshall
        // and attributeFromXml.
        _size = new AttributeMarshaller<Attributes>(LongWrapperTypeMarshaller.instance);
        _infected = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        _virusDBVersion = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    ////  Binary marshalling ////
    public void marshall(final Object instance, final BinaryMarshaller<?> stream, final MarshallingContext context)
    {
        final FileHeader value = FileHeader.class.cast(instance);

        _id.marshall(value.getId(), stream, context);
        // atfmWorldOnly is written as a flag followed by an optional value. Unset writes only
        // false; set to true writes true and then the value through _atfmWorldOnly.
        final boolean atfmWorldOnly = !value.isAtfmWorldOnlyNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(atfmWorldOnly, stream, context);
        if (atfmWorldOnly) {
            _atfmWorldOnly.marshall(value.getAtfmWorldOnly(), stream, context);
        }
        // The reference-typed fields lastUpdate, userFilename and size are passed straight to
        // their marshallers with no presence flag here.
        _lastUpdate.marshall(value.getLastUpdate(), stream, context);
        _userFilename.marshall(value.getUserFilename(), stream, context);
        _size.marshall(value.getSize(), stream, context);
        // infected follows the same flag-then-value pattern as atfmWorldOnly, placed between size
        // and virusDBVersion in the stream.
        final boolean infected = !value.isInfectedNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(infected, stream, context);
        if (infected) {
            _infected.marshall(value.getInfected(), stream, context);
        }
        _virusDBVersion.marshall(value.getVirusDBVersion(), stream, context);
    }

    public FileHeader unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
        final FileHeader value = new FileHeader();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final FileHeader value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
        value.setId((String) _id.unmarshall(stream, context));
        // The flag written in marshall decides whether a boolean follows. When it is false,
        // nothing more is read for this field and setAtfmWorldOnly is not called.
        final boolean atfmWorldOnlyNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (atfmWorldOnlyNotNull) {
            value.setAtfmWorldOnly(_atfmWorldOnly.unmarshallBoolean(stream, context));
        }
        value.setLastUpdate((LastUpdate) _lastUpdate.unmarshall(stream, context));
        value.setUserFilename((String) _userFilename.unmarshall(stream, context));
        // Reading stays in step with marshall only while both methods keep the same field and flag
        // order. Changing one without the other shifts every later read.
        value.setSize((Long) _size.unmarshall(stream, context));
        // Second presence flag, for infected. It is read after size and before virusDBVersion,
        // matching where marshall writes it.
        final boolean infectedNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (infectedNotNull) {
            value.setInfected(_infected.unmarshallBoolean(stream, context));
        }
        value.setVirusDBVersion((String) _virusDBVersion.unmarshall(stream, context));
    }

    ////  XML marshalling ////

    public void toXml(final Object instance, final XmlMarshaller stream, final XmlMarshallingContext context)
    {
        final FileHeader value = FileHeader.class.cast(instance);
        // Each null or unset field is skipped entirely, so fromXml leaves it at its initial state
        // instead of receiving an empty element.
        if (value.getId() != null) {
            stream.startNode(Attributes.id.name());
            _id.toXml(value.getId(), stream, context);
            stream.endNode();
        }
        // The nullable booleans are tested with their is...Null checks rather than against null,
        // and they are written as primitives through BooleanTypeMarshaller.
        if (!value.isAtfmWorldOnlyNull()) {
            stream.startNode(Attributes.atfmWorldOnly.name());
            BooleanTypeMarshaller.instance.toXml(value.getAtfmWorldOnly(), false, stream, context);
            stream.endNode();
        }
        if (value.getLastUpdate() != null) {
            stream.startNode(Attributes.lastUpdate.name());
            _lastUpdate.toXml(value.getLastUpdate(), stream, context);
            stream.endNode();
        }
        if (value.getUserFilename() != null) {
            stream.startNode(Attributes.userFilename.name());
            _userFilename.toXml(value.getUserFilename(), stream, context);
            stream.endNode();
        }
        if (value.getSize() != null) {
            stream.startNode(Attributes.size.name());
            _size.toXml(value.getSize(), stream, context);
            stream.endNode();
        }
        if (!value.isInfectedNull()) {
            stream.startNode(Attributes.infected.name());
            BooleanTypeMarshaller.instance.toXml(value.getInfected(), false, stream, context);
            stream.endNode();
        }
        if (value.getVirusDBVersion() != null) {
            stream.startNode(Attributes.virusDBVersion.name());
            _virusDBVersion.toXml(value.getVirusDBVersion(), stream, context);
            stream.endNode();
        }
    }

    public FileHeader fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        final FileHeader value = new FileHeader();
        // Each child element is read with the reader positioned on it, and moveUp brings the
        // reader back to this element for the next child.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final FileHeader value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try {
            // For an unknown name, valueOf throws while attribute is still null, so the catch
            // swallows it and result stays false.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case id:
                    value.setId((String) _id.fromXml(stream, context));
                    result = true;
                    break;
                case atfmWorldOnly:
                    // Read as a primitive boolean directly from BooleanTypeMarshaller, mirroring
                    // how toXml writes it.
                    value.setAtfmWorldOnly(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case lastUpdate:
                    value.setLastUpdate((LastUpdate) _lastUpdate.fromXml(stream, context));
                    result = true;
                    break;
                case userFilename:
                    value.setUserFilename((String) _userFilename.fromXml(stream, context));
                    result = true;
                    break;
                case size:
                    value.setSize((Long) _size.fromXml(stream, context));
                    result = true;
                    break;
                case infected:
                    value.setInfected(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case virusDBVersion:
                    value.setVirusDBVersion((String) _virusDBVersion.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        }catch (final IllegalArgumentException e) {
            // A recognised attribute whose content fails to convert rethrows the original
            // IllegalArgumentException.
            if (attribute != null) {
                throw e;
            }
        }
        // There is no parent fallback, so any node name outside the seven Attributes constants
        // ends the read with this exception.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FileHeader");
        }
        return result;
    }

}
