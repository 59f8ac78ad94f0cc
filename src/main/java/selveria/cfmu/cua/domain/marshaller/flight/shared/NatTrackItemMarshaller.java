/*
 * Converts NatTrackItem objects between binary and XML form. It adds a designator string, an array
 * of extracted points and natTrackEnvUniqueId on top of the fields RouteItemValueMarshaller
 * handles for the parent type. In each direction the parent's part comes first: marshall,
 * unmarshall and toXml call the superclass before touching their own fields. attributeFromXml
 * falls back to the superclass for node names this class does not declare. The binary write and
 * read orders must stay identical: parent fields, then designator, point list and id. XML children
 * may arrive in any order, and initialise must run before use.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.EnvObjectUniqueId;
import selveria.cfmu.cua.domain.flight.shared.ExtractedPoint;
import selveria.cfmu.cua.domain.flight.shared.NatTrackItem;

public class NatTrackItemMarshaller extends RouteItemValueMarshaller {

    public static final NatTrackItemMarshaller instance = new NatTrackItemMarshaller(NatTrackItem.class, false, false);

    public enum Attributes {
        designator,
        extractedPointList,
        natTrackEnvUniqueId
    }

    public AttributeMarshaller<Attributes> _designator;
    public AttributeMarshaller<Attributes> _extractedPointList;
    public AttributeMarshaller<Attributes> _natTrackEnvUniqueId;

    protected NatTrackItemMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _designator = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // The point list is marshalled as an array whose elements go through
        // ExtractedPointMarshaller's type marshaller, and both unmarshall and attributeFromXml
        // cast the result back to ExtractedPoint[].
        _extractedPointList = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(
                ExtractedPointMarshaller.instance.getTypeMarshaller()));
        _natTrackEnvUniqueId = new AttributeMarshaller<Attributes>(EnvObjectUniqueIdMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Parent fields are written before this class's own fields, and unmarshall below reads the
        // parent first too; changing one side alone misaligns the stream.
        super.marshall(o, stream, context);
        NatTrackItem value = NatTrackItem.class.cast(o);
        _designator.marshall(value.getDesignator(), stream, context);
        _extractedPointList.marshall(value.getExtractedPointList(), stream, context);
        _natTrackEnvUniqueId.marshall(value.getNatTrackEnvUniqueId(), stream, context);
    }

    @Override
    public NatTrackItem unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The instance is a NatTrackItem, and the protected overload passes it to the parent's
        // unmarshall, so inherited and own fields land on the same object.
        NatTrackItem value = new NatTrackItem();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(NatTrackItem value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setDesignator((String) _designator.unmarshall(stream, context));
        value.setExtractedPointList((ExtractedPoint[]) _extractedPointList.unmarshall(stream, context));
        value.setNatTrackEnvUniqueId((EnvObjectUniqueId) _natTrackEnvUniqueId.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        // The parent's child nodes are emitted first, followed by this class's non-null fields,
        // each in its own named node.
        super.toXml(o, stream, context);
        NatTrackItem value = NatTrackItem.class.cast(o);
        if (value.getDesignator() != null) {
            stream.startNode(Attributes.designator.name());
            _designator.toXml(value.getDesignator(), stream, context);
            stream.endNode();
        }
        if (value.getExtractedPointList() != null) {
            stream.startNode(Attributes.extractedPointList.name());
            _extractedPointList.toXml(value.getExtractedPointList(), stream, context);
            stream.endNode();
        }
        if (value.getNatTrackEnvUniqueId() != null) {
            stream.startNode(Attributes.natTrackEnvUniqueId.name());
            _natTrackEnvUniqueId.toXml(value.getNatTrackEnvUniqueId(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public NatTrackItem fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        NatTrackItem value = new NatTrackItem();

        // The parent's fromXml is not called here; inherited fields are still read because
        // attributeFromXml passes names it does not know to the parent.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(NatTrackItem value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // Names outside this enum make valueOf throw while attribute is still null; that
            // exception is swallowed so the name can be offered to the parent below, whereas a
            // failure after a match is rethrown.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case designator: {
                    value.setDesignator((String) _designator.fromXml(stream, context));
                    result = true;
                    break;
                }
                case extractedPointList: {
                    value.setExtractedPointList((ExtractedPoint[]) _extractedPointList.fromXml(stream, context));
                    result = true;
                    break;
                }
                case natTrackEnvUniqueId: {
                    value.setNatTrackEnvUniqueId((EnvObjectUniqueId) _natTrackEnvUniqueId.fromXml(stream, context));
                    result = true;
                    break;
                }
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        // Fallback for inherited attributes: if the parent also returns false, the next line
        // throws, e.g. a child named foo ends in "No attribute foo in class NatTrackItem".
        if (!result) result = super.attributeFromXml(value, stream, context);
        if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class NatTrackItem");
        return result;
    }
}
