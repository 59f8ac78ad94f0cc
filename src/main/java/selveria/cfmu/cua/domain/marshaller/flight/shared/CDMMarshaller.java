/*
 * Converts CDM objects, made up of a status enum, a provisional-info block and a CDMInfo block, to
 * and from the binary stream and the XML tree. initialise() wires the three attribute marshallers
 * to CDMStatusMarshaller, CDMProvisionalInfoMarshaller and CDMInfoMarshaller, and it must run
 * before any conversion. Binary writing and reading follow the fixed order status,
 * provisionalInfo, info. The XML side emits one child element per non-null property and reads the
 * children back by name in any order.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.CDM;
import selveria.cfmu.cua.domain.flight.shared.CDMInfo;
import selveria.cfmu.cua.domain.flight.shared.CDMProvisionalInfo;
import selveria.cfmu.cua.domain.flight.shared.CDMStatus;

public class CDMMarshaller extends ClassMarshaller {

    /**
     * Shared instance. Its attribute fields stay null until initialise() runs.
     */
    public static final CDMMarshaller instance = new CDMMarshaller(CDM.class, false, false);

    public AttributeMarshaller<Attributes> _status;
    public AttributeMarshaller<Attributes> _provisionalInfo;
    public AttributeMarshaller<Attributes> _info;

    public enum Attributes {
        status, provisionalInfo, info
    }

    protected CDMMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        /* Initialise attributes marshallers */
        _status = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<CDMStatus>(CDMStatusMarshaller.instance));
        _provisionalInfo = new AttributeMarshaller<Attributes>(CDMProvisionalInfoMarshaller.instance.getTypeMarshaller());
        _info = new AttributeMarshaller<Attributes>(CDMInfoMarshaller.instance.getTypeMarshaller());
    }

    /**
     * Writes the three properties back to back, with no tags or presence flags of its own, so
     * unmarshall must read them in this same order.
     */
    @SuppressWarnings("unchecked")
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        CDM value = CDM.class.cast(o);
        // Marshall attributes
        _status.<BinaryMarshaller<Attributes>> marshall(value.getStatus(), (BinaryMarshaller<Attributes>) stream, context);
        _provisionalInfo.<BinaryMarshaller<Attributes>> marshall(value.getProvisionalInfo(), (BinaryMarshaller<Attributes>) stream, context);
        _info.<BinaryMarshaller<Attributes>> marshall(value.getInfo(), (BinaryMarshaller<Attributes>) stream, context);
    }

    /**
     * Builds an empty CDM and fills it through the protected overload, which can also populate an
     * instance that already exists.
     */
    @Override
    public CDM unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        CDM value = new CDM();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads status, provisionalInfo and info in the order marshall wrote them, casting each result
     * to its setter's type.
     */
    @SuppressWarnings("unchecked")
    protected void unmarshall(CDM value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Unmarshall attributes
        value.setStatus((CDMStatus) _status.unmarshall(stream, context));
        value.setProvisionalInfo((CDMProvisionalInfo) _provisionalInfo.unmarshall(stream, context));
        value.setInfo((CDMInfo) _info.unmarshall(stream, context));
    }

    /**
     * Only non-null properties get an element, so a CDM with nothing set produces no children.
     */
    @SuppressWarnings("unchecked")
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        CDM value = CDM.class.cast(o);
        // Marshall attributes
        // Marshall optional attributes
        if (value.getStatus() != null) {
            stream.startNode(Attributes.status.name());
            ((AttributeMarshaller<Attributes>) _status).toXml(value.getStatus(), stream, context);
            stream.endNode();
        }
        // Marshall optional attributes
        if (value.getProvisionalInfo() != null) {
            stream.startNode(Attributes.provisionalInfo.name());
            ((AttributeMarshaller<Attributes>) _provisionalInfo).toXml(value.getProvisionalInfo(), stream, context);
            stream.endNode();
        }
        // Marshall optional attributes
        if (value.getInfo() != null) {
            stream.startNode(Attributes.info.name());
            ((AttributeMarshaller<Attributes>) _info).toXml(value.getInfo(), stream, context);
            stream.endNode();
        }
    }

    /**
     * attributeFromXml decodes each child element between moveDown and moveUp. A repeated element
     * overwrites the earlier value, and an absent one leaves the property as the new CDM holds it.
     */
    @Override
    public CDM fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        CDM value = new CDM();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    protected boolean attributeFromXml(CDM value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // For an element name other than status, provisionalInfo or info, valueOf throws while
            // attribute is still null. The catch swallows that exception so the clearer message
            // below is thrown instead.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case status:
                    value.setStatus((CDMStatus) ((AttributeMarshaller<Attributes>) _status).fromXml(stream, context));
                    result = true;
                    break;
                case provisionalInfo:
                    value.setProvisionalInfo((CDMProvisionalInfo) ((AttributeMarshaller<Attributes>) _provisionalInfo).fromXml(stream, context));
                    result = true;
                    break;
                case info:
                    value.setInfo((CDMInfo) ((AttributeMarshaller<Attributes>) _info).fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // When the name matched but the nested decoder threw, for example on a bad child
            // inside info, the exception is rethrown as it is.
            if (attribute != null) {
                throw e;
            }
            // Unknown node names are reported by the exception below
        }
        // result is false only after an unknown name, so the message names the element and the CDM
        // class.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class CDM");
        }
        return result;
    }
}
