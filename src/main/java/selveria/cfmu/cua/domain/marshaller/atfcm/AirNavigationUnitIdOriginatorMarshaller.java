/*
 * Converts AirNavigationUnitIdOriginator objects by adding a single string field, anuId, on top of
 * what OriginatorMarshaller already handles. Every conversion delegates to the parent before
 * touching anuId, so the parent's fields come first in the binary stream and among the XML
 * children. Reading XML tries each child name against anuId first and falls back to the parent's
 * attributeFromXml.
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
import selveria.cfmu.cua.domain.atfcm.AirNavigationUnitIdOriginator;

public class AirNavigationUnitIdOriginatorMarshaller extends OriginatorMarshaller {
    public  static final AirNavigationUnitIdOriginatorMarshaller instance = new AirNavigationUnitIdOriginatorMarshaller(AirNavigationUnitIdOriginator.class, false, false);

    public enum Attributes {
        anuId,
    }

    /**
     * isAbstract and isFinal are passed straight to OriginatorMarshaller; the shared instance uses
     * false for both.
     */
    protected AirNavigationUnitIdOriginatorMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _anuId = new AttributeMarshaller(StringTypeMarshaller.instance);
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Order matters here: unmarshall reads the parent's fields and then anuId, exactly as
        // written here, because nothing in the stream names them.
        super.marshall(o, stream, context);
        AirNavigationUnitIdOriginator value = AirNavigationUnitIdOriginator.class.cast(o);
        _anuId.marshall(value.getAnuId(), stream, context);
    }

    @Override
    public AirNavigationUnitIdOriginator unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        AirNavigationUnitIdOriginator value = new AirNavigationUnitIdOriginator();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Shares the parent's protected fill method, so one instance collects both the inherited
     * fields and anuId.
     */
    protected void unmarshall(AirNavigationUnitIdOriginator value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setAnuId((String)_anuId.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        // A null anuId adds no element, so reading the XML back leaves setAnuId uncalled.
        super.toXml(o, stream, context);
        AirNavigationUnitIdOriginator value = AirNavigationUnitIdOriginator.class.cast(o);
        if (value.getAnuId() != null) {
            stream.startNode(Attributes.anuId.name());
            _anuId.toXml(value.getAnuId(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public AirNavigationUnitIdOriginator fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        AirNavigationUnitIdOriginator value = new AirNavigationUnitIdOriginator();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * A child named anuId is consumed here. Any other name makes valueOf throw with attribute
     * still null, and the parent's attributeFromXml then gets the same child. The final exception
     * fires only if the parent returns false rather than throwing.
     */
    protected boolean attributeFromXml(AirNavigationUnitIdOriginator value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case anuId: {
                    value.setAnuId((String)_anuId.fromXml(stream, context));
                    result = true;
                    break;
                }
                default:
            }
        }
        catch (IllegalArgumentException e) {
            // Reached when anuId was recognised but its own fromXml or setter threw; rethrowing
            // keeps that cause instead of passing the child to the parent lookup.
            if (attribute != null) {
                throw e;
            }
            // not an attribute of this class; the superclass is tried below
        }
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "AirNavigationUnitIdOriginator");
        }
        return result;
    }

    /**
     * Assigned in initialise, which must precede any conversion.
     */
    public AttributeMarshaller<Attributes> _anuId;
}
