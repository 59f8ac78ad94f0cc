/*
 * Converts DataRelease objects, which hold a string id and two enum values for kind and level, to
 * and from binary and XML. The kind and level marshallers wrap the enum marshallers from
 * DataReleaseKindMarshaller and DataReleaseTypeMarshaller in an EnumTypeMarshaller. initialise
 * creates all three attribute marshallers and must run before any conversion. The binary form is
 * id, kind, level in that fixed order; the XML form has one child element per non-null field, and
 * reading accepts those children in any order.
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
import selveria.cfmu.cua.domain.env.DataReleaseKind;
import selveria.cfmu.cua.domain.env.DataReleaseType;
import selveria.cfmu.cua.domain.env.process.DataRelease;
import selveria.cfmu.cua.domain.marshaller.env.DataReleaseKindMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.DataReleaseTypeMarshaller;

public class DataReleaseMarshaller extends ClassMarshaller {

    public static final DataReleaseMarshaller instance = new DataReleaseMarshaller(DataRelease.class, false, false);

    public AttributeMarshaller<Attributes> _id;
    public AttributeMarshaller<Attributes> _kind;
    /**
     * Marshaller for the level property, whose values are DataReleaseType even though the field is
     * named level.
     */
    public AttributeMarshaller<Attributes> _level;

    protected DataReleaseMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public void initialise() {
        super.initialise();
        _id = new AttributeMarshaller(StringTypeMarshaller.instance);
        // Each initialise call builds a new EnumTypeMarshaller around the shared enum marshaller
        // instance.
        _kind = new AttributeMarshaller(new EnumTypeMarshaller(DataReleaseKindMarshaller.instance));
        _level = new AttributeMarshaller(new EnumTypeMarshaller(DataReleaseTypeMarshaller.instance));
    }

    /**
     * Unlike DRId there is no presence flag, so a null field is left to the attribute marshaller.
     * The write order id, kind, level must match the protected unmarshall.
     */
    public void marshall(final Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        DataRelease value = DataRelease.class.cast(o);
        _id.marshall(value.getId(), stream, context);
        _kind.marshall(value.getKind(), stream, context);
        _level.marshall(value.getLevel(), stream, context);
    }

    public DataRelease unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        DataRelease value = new DataRelease();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(DataRelease value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The casts throw ClassCastException if a marshaller yields another type.
        value.setId((String)_id.unmarshall(stream, context));
        value.setKind((DataReleaseKind)_kind.unmarshall(stream, context));
        value.setLevel((DataReleaseType)_level.unmarshall(stream, context));
    }

    /**
     * Each field is written only when non-null, under the element name taken from Attributes; for
     * example, a release with only kind set produces a single kind element.
     */
    public void toXml(final Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        DataRelease value = DataRelease.class.cast(o);

    if (value.getId() != null) {
      stream.startNode(Attributes.id.name());
      _id.toXml(value.getId(), stream, context);
      stream.endNode();
    }

    if (value.getKind() != null) {
      stream.startNode(Attributes.kind.name());
      _kind.toXml(value.getKind(), stream, context);
      stream.endNode();
    }

    if (value.getLevel() != null) {
      stream.startNode(Attributes.level.name());
      _level.toXml(value.getLevel(), stream, context);
      stream.endNode();
    }
    }

    /**
     * Loops over the children; moveUp returns to the parent so that hasMoreChildren moves on to
     * the next sibling. A field with no element keeps the new object's default.
     */
    public DataRelease fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DataRelease value = new DataRelease();
        while( stream.hasMoreChildren() ) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(DataRelease value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // Only the exact names id, kind and level are accepted. Any other name ends in the
            // "No attribute" exception below.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case id: {
                    value.setId((String)_id.fromXml(stream, context));
                    result = true;
                    break;
                }
                case kind: {
                    value.setKind((DataReleaseKind)_kind.fromXml(stream, context));
                    result = true;
                    break;
                }
                case level: {
                    value.setLevel((DataReleaseType)_level.fromXml(stream, context));
                    result = true;
                    break;
                }
           }
        }
        catch (IllegalArgumentException e) {
            // Failures from the nested marshallers while decoding a matched element propagate
            // unchanged.
            if (attribute != null) {
                throw e;
            }
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DataRelease");
        }
        // Always true at this point, since every false path has already thrown.
        return result;
    }

    /**
     * The constant names are the XML element names and are matched case-sensitively, so renaming
     * one changes the format.
     */
    public enum Attributes {

        id
        , kind
        , level

    }
}
