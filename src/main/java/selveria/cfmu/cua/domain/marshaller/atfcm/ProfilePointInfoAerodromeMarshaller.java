/*
 * Encodes ProfilePointInfoAerodrome by adding one string field, info, on top of
 * ProfilePointInfoPointMarshaller. Binary output and input handle the superclass part first and
 * the info string after it, so the read order matches the write order. XML output adds an info
 * child node only when info is non-null. fromXml walks the child nodes, taking info itself and
 * passing every other name to the superclass. _info is null until initialise runs, so initialise
 * must come before any marshalling.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.ProfilePointInfoAerodrome;

public class ProfilePointInfoAerodromeMarshaller extends ProfilePointInfoPointMarshaller {

    /**
     * The enum lists visibilityStatus as well as info, but only info has a case in
     * attributeFromXml. A visibilityStatus node therefore parses as a constant, takes the default
     * branch and is passed to the superclass like any unmatched name.
     */
    public enum Attributes {
        visibilityStatus, info
    }

    protected ProfilePointInfoAerodromeMarshaller(final Class<?> type, final boolean is_abstract, final boolean is_final) {
        super(type, is_abstract, is_final);
    }

    public AttributeMarshaller<Attributes> _info;

    @Override
    public void initialise() {
        super.initialise();
        // info is marshalled as a plain string through the shared StringTypeMarshaller.
        _info = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    @Override
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        super.marshall(o, stream, context);
        final ProfilePointInfoAerodrome value = ProfilePointInfoAerodrome.class.cast(o);
        _info.marshall(value.getInfo(), stream, context);
    }

    @Override
    public ProfilePointInfoAerodrome unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Builds the concrete object; the protected overload then fills the superclass fields
        // before info.
        final ProfilePointInfoAerodrome value = new ProfilePointInfoAerodrome();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final ProfilePointInfoAerodrome value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setInfo((String) _info.unmarshall(stream, context));
    }

    @Override
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        final ProfilePointInfoAerodrome value = ProfilePointInfoAerodrome.class.cast(o);
        if (value.getInfo() != null) {
            // The node name comes from this class's own Attributes enum, which matches the lookup
            // in attributeFromXml.
            stream.startNode(ProfilePointInfoAerodromeMarshaller.Attributes.info.name());
            _info.toXml(value.getInfo(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public ProfilePointInfoAerodrome fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final ProfilePointInfoAerodrome value = new ProfilePointInfoAerodrome();
        // Each child node is visited once between moveDown and moveUp, and a repeated info node
        // overwrites the earlier value. The first node that neither this class nor its
        // superclasses accept ends the parse with an exception.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final ProfilePointInfoAerodrome value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        ProfilePointInfoAerodromeMarshaller.Attributes attribute = null;
        try {
            attribute = ProfilePointInfoAerodromeMarshaller.Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case info:
                    value.setInfo((String) _info.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        } catch (final IllegalArgumentException ex) {
            // Only a failed valueOf leaves attribute null. An exception raised after a match comes
            // from decoding info and is rethrown.
            if (attribute != null) {
                throw ex;
            }
            // unknown node name here; the superclass gets a chance below
        }
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ProfilePointInfoAerodrome");
        }
        return result;
    }

    public static final ProfilePointInfoAerodromeMarshaller instance = new ProfilePointInfoAerodromeMarshaller(ProfilePointInfoAerodrome.class, false, false);
}
