/*
 * Converts UpdateInfo objects to and from a binary stream and an XML tree, one attribute at a
 * time. initialise builds one attribute marshaller per field, and the binary and XML methods use
 * those fields, so initialise has to run before any conversion or the fields are still null. The
 * binary form is positional: marshall writes the six attributes in a fixed order and unmarshall
 * reads them back in that same order, so the two must change together. The XML form is by name:
 * toXml writes one child node per non-null attribute, and fromXml hands each child to
 * attributeFromXml, which picks the setter from the node name.
 */
package selveria.cfmu.adr.iem.marshaller;

import selveria.cfmu.adr.iem.UpdateInfo;
import selveria.cfmu.airspace.iem.EnvDataReleaseType;
import selveria.cfmu.airspace.iem.marshaller.EnvDataReleaseTypeMarshaller;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.common.ChangePointType;
import selveria.cfmu.cua.domain.marshaller.env.common.ChangePointTypeMarshaller;

import java.util.List;

public final class UpdateInfoMarshaller extends ClassMarshaller {
    /**
     * Shared instance built as a concrete, final class marshaller; its attribute fields stay null
     * until initialise is called on it.
     */
    public static final UpdateInfoMarshaller instance = new UpdateInfoMarshaller(UpdateInfo.class, false, true);

    /**
     * Constant names double as the XML child node names, written by toXml through name() and
     * looked up by attributeFromXml through valueOf, so renaming a constant changes the XML
     * format.
     */
    public enum Attributes {
        changePoint,
        prevChangePoint,
        releaseId,
        releaseType,
        updateType,
        changes
    }
    public AttributeMarshaller<Attributes> _changePoint;
    public AttributeMarshaller<Attributes> _prevChangePoint;
    public AttributeMarshaller<Attributes> _releaseId;
    public AttributeMarshaller<Attributes> _releaseType;
    public AttributeMarshaller<Attributes> _updateType;
    public AttributeMarshaller<Attributes> _changes;


    protected UpdateInfoMarshaller(final Class<?> type,
                                           final boolean isAbstract,
                                           final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * The two change points use the long marshaller and releaseId the string marshaller. The two
     * enum fields wrap their enum marshallers in EnumTypeMarshaller, and changes is a list whose
     * elements use the type marshaller of EnvObjectHeaderMarshaller.instance.
     */
    public void initialise() {
        super.initialise();
        _changePoint = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
        _prevChangePoint = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
        _releaseId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _releaseType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EnvDataReleaseTypeMarshaller.instance));
        _updateType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(ChangePointTypeMarshaller.instance));
        _changes = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(EnvObjectHeaderMarshaller.instance.getTypeMarshaller()));
    }

    // Binary Marshalling
    public void marshall(final Object object,
                         final BinaryMarshaller<?> stream,
                         final MarshallingContext context) {
    final UpdateInfo value = UpdateInfo.class.cast(object);
    // The change points are tested through isXxxNull rather than by reference, and each is
    // preceded by a boolean presence flag, with the long following only when the flag is true.
    // Example: changePoint null and prevChangePoint 42 writes false, true, 42, then the remaining
    // four attributes.
    boolean changePointNotNull = !value.isChangePointNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(changePointNotNull, stream, context);
    if( changePointNotNull )    { _changePoint.marshall(value.getChangePoint(), stream, context); }
    boolean prevChangePointNotNull = !value.isPrevChangePointNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(prevChangePointNotNull, stream, context);
    if( prevChangePointNotNull )    { _prevChangePoint.marshall(value.getPrevChangePoint(), stream, context); }
    // These four are written with no presence flag, the value going to the attribute marshaller as
    // is.
    _releaseId.marshall(value.getReleaseId(), stream, context);
    _releaseType.marshall(value.getReleaseType(), stream, context);
    _updateType.marshall(value.getUpdateType(), stream, context);
    _changes.marshall(value.getChanges(), stream, context);
    }

    public UpdateInfo unmarshall(final BinaryUnmarshaller<?> stream,
                                         final UnmarshallingContext context) {
        // Creates an empty UpdateInfo and fills it through the protected overload, which takes the
        // target object as a parameter.
        final UpdateInfo value = new UpdateInfo();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final UpdateInfo value,
                         final BinaryUnmarshaller<?> stream,
                         final UnmarshallingContext context) {
    // Reads must mirror marshall exactly: flag, optional long, flag, optional long, then
    // releaseId, releaseType, updateType and changes. A false flag skips the setter, so that
    // change point stays as a new UpdateInfo has it.
    boolean changePointNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if( changePointNotNull )    { value.setChangePoint(_changePoint.unmarshallLong(stream, context)); }
    boolean prevChangePointNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if( prevChangePointNotNull )    { value.setPrevChangePoint(_prevChangePoint.unmarshallLong(stream, context)); }
    value.setReleaseId((String) _releaseId.unmarshall(stream, context));
    value.setReleaseType((EnvDataReleaseType) _releaseType.unmarshall(stream, context));
    value.setUpdateType((ChangePointType) _updateType.unmarshall(stream, context));
    value.setChanges((List) _changes.unmarshall(stream, context));
    }

    // Xml Marshalling
    public void toXml(final Object object,
                         final XmlMarshaller stream,
                         final XmlMarshallingContext context) {

    final UpdateInfo value = UpdateInfo.class.cast(object);
    // Null attributes produce no node, so after a round trip through fromXml they stay at the new
    // object's defaults. The change points go straight through LongTypeMarshaller with false as
    // second argument, matching the false passed to fromXmlPrimitive when reading them.
    if( !value.isChangePointNull() ) {
        stream.startNode(Attributes.changePoint.name());
        LongTypeMarshaller.instance.toXml(value.getChangePoint(), false, stream, context);
        stream.endNode();
    }
    if( !value.isPrevChangePointNull() ) {
        stream.startNode(Attributes.prevChangePoint.name());
        LongTypeMarshaller.instance.toXml(value.getPrevChangePoint(), false, stream, context);
        stream.endNode();
    }
    if( value.getReleaseId() != null ) {
        stream.startNode(Attributes.releaseId.name());
        _releaseId.toXml(value.getReleaseId(), stream, context);
        stream.endNode();
    }
    if( value.getReleaseType() != null ) {
        stream.startNode(Attributes.releaseType.name());
        _releaseType.toXml(value.getReleaseType(), stream, context);
        stream.endNode();
    }
    if( value.getUpdateType() != null ) {
        stream.startNode(Attributes.updateType.name());
        _updateType.toXml(value.getUpdateType(), stream, context);
        stream.endNode();
    }
    if( value.getChanges() != null ) {
        stream.startNode(Attributes.changes.name());
        _changes.toXml(value.getChanges(), stream, context);
        stream.endNode();
    }
    }

    public UpdateInfo fromXml(final XmlUnmarshaller stream,
                                         final XmlUnmarshallingContext context) {

        final UpdateInfo value  = new UpdateInfo();

        // Each child is handled between moveDown and moveUp, so the cursor is back on the
        // UpdateInfo node before the next hasMoreChildren check. Child order doesn't matter, and a
        // repeated child name calls that attribute's setter again.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final UpdateInfo value,
                                         final XmlUnmarshaller stream,
                                         final XmlUnmarshallingContext context) {

        // result stays false only when the node name matches no constant, since every case sets it
        // to true.
        boolean result = false;
        Attributes attribute = null;
        try {
            // Enum.valueOf throws IllegalArgumentException for an unknown name, leaving attribute
            // null. The catch swallows that case and the check after it reports it, e.g. a node
            // named foo gives "No attribute foo in class UpdateInfo".
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute) {
                case changePoint:
                                                value.setChangePoint(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                                                result = true;
                                                break;
                case prevChangePoint:
                                                value.setPrevChangePoint(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                                                result = true;
                                                break;
                case releaseId:
                                                value.setReleaseId((String) _releaseId.fromXml(stream, context));
                                                result = true;
                                                break;
                case releaseType:
                                                value.setReleaseType((EnvDataReleaseType) _releaseType.fromXml(stream, context));
                                                result = true;
                                                break;
                case updateType:
                                                value.setUpdateType((ChangePointType) _updateType.fromXml(stream, context));
                                                result = true;
                                                break;
                case changes:
                                                value.setChanges((List) _changes.fromXml(stream, context));
                                                result = true;
                                                break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the exception came from reading a known attribute's
            // value, so it is rethrown unchanged instead of being reported as an unknown name.
            if (attribute != null) {
                throw e;
            }
            /* ignore exception */
        }

        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class UpdateInfo");
        }
        return result;
    }
}
