/*
 * Encodes ProfilePointGeoInfo on top of ProfilePointInfoMarshaller, adding a StatusYesNo
 * visibility status and a GeoPointInfo, each through an AttributeMarshaller built in initialise.
 * Binary writing and reading both handle the superclass part first and then visibilityStatus and
 * info in that order, so the two sides must stay in step. XML output writes one child node per
 * non-null field. fromXml maps each node name back through the Attributes enum before falling back
 * to the superclass. initialise must run before any marshalling, because both attribute fields are
 * null until then.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.GeoPointInfo;
import selveria.cfmu.cua.domain.atfcm.ProfilePointGeoInfo;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

public class ProfilePointGeoInfoMarshaller extends ProfilePointInfoMarshaller {

    /**
     * The constant names double as XML node names in both toXml and attributeFromXml, so renaming
     * one changes the XML format.
     */
    public enum Attributes {
        visibilityStatus, info
    }

    protected ProfilePointGeoInfoMarshaller(final Class<?> type, final boolean is_abstract, final boolean is_final) {
        super(type, is_abstract, is_final);
    }

    public AttributeMarshaller<Attributes> _visibilityStatus;
    public AttributeMarshaller<Attributes> _info;

    @Override
    public void initialise() {
        super.initialise();
        // The enum field is wrapped in an EnumTypeMarshaller around the shared
        // StatusYesNoMarshaller, while GeoPointInfo uses the type marshaller taken from its own
        // instance.
        _visibilityStatus = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
        _info = new AttributeMarshaller<Attributes>(GeoPointInfoMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        super.marshall(o, stream, context);
        final ProfilePointGeoInfo value = ProfilePointGeoInfo.class.cast(o);
        // Both getter results are passed on even when null, whereas toXml skips null fields.
        _visibilityStatus.marshall(value.getVisibilityStatus(), stream, context);
        _info.marshall(value.getInfo(), stream, context);
    }

    @Override
    public ProfilePointGeoInfo unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Creates the concrete object and hands it to the protected overload, which fills the
        // superclass fields before this class's own.
        final ProfilePointGeoInfo value = new ProfilePointGeoInfo();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final ProfilePointGeoInfo value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setVisibilityStatus((StatusYesNo) _visibilityStatus.unmarshall(stream, context));
        value.setInfo((GeoPointInfo) _info.unmarshall(stream, context));
    }

    @Override
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        // ProfilePointInfoMarshaller.toXml writes nothing, so the output holds only the child
        // nodes below; a null field produces no node.
        super.toXml(o, stream, context);
        final ProfilePointGeoInfo value = ProfilePointGeoInfo.class.cast(o);
        if (value.getVisibilityStatus() != null) {
            stream.startNode(Attributes.visibilityStatus.name());
            _visibilityStatus.toXml(value.getVisibilityStatus(), stream, context);
            stream.endNode();
        }
        if (value.getInfo() != null) {
            stream.startNode(Attributes.info.name());
            _info.toXml(value.getInfo(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public ProfilePointGeoInfo fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final ProfilePointGeoInfo value = new ProfilePointGeoInfo();
        // Children are handled in document order and may come in any order. A repeated node calls
        // the setter again, so the last one wins, and an absent node leaves its field as the
        // constructor made it. moveUp must follow every moveDown to return the cursor to the
        // parent.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final ProfilePointGeoInfo value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        ProfilePointGeoInfoMarshaller.Attributes attribute = null;
        // If valueOf fails, attribute stays null, which marks the node as unknown to this class.
        // An IllegalArgumentException raised after attribute is set comes from decoding a known
        // node, so it is rethrown rather than handed to the superclass.
        try {
            attribute = ProfilePointGeoInfoMarshaller.Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case visibilityStatus:
                    value.setVisibilityStatus((StatusYesNo) _visibilityStatus.fromXml(stream, context));
                    result = true;
                    break;
                case info:
                    value.setInfo((GeoPointInfo) _info.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        } catch (final IllegalArgumentException ex) {
            if (attribute != null) {
                throw ex;
            }
            // unknown node name here; the superclass gets a chance below
        }
        if (!result) {
            // Unmatched nodes go to ProfilePointInfoMarshaller.attributeFromXml, which always
            // throws IllegalArgumentException for them.
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ProfilePointGeoInfo");
        }
        return result;
    }

    public static final ProfilePointGeoInfoMarshaller instance = new ProfilePointGeoInfoMarshaller(ProfilePointGeoInfo.class, false, false);
}
