/*
 * Reads and writes AirborneUpdateReply objects, which add no fields of their own: marshall and
 * toXml pass straight to FilingReplyMarshaller, and the protected unmarshall and attributeFromXml
 * hand the work to the parent. Only unmarshall and fromXml are specific here, creating an
 * AirborneUpdateReply so the parent fills an instance of this subtype.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.AirborneUpdateReply;

@SuppressWarnings("squid:S1602")
public class AirborneUpdateReplyMarshaller extends FilingReplyMarshaller {
 /**
  * Shared singleton, built as neither abstract nor final.
  */
 public static final AirborneUpdateReplyMarshaller instance = new AirborneUpdateReplyMarshaller(AirborneUpdateReply.class, false, false);

    public static enum Attributes {
        filingStatus,
        validFiling,
        queuedFiling,
        rejectedFiling,
        omId
    }

    protected AirborneUpdateReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();

    }

    public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall( value, stream, context);
    }

    public AirborneUpdateReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Creates the subtype here so the object returned is an AirborneUpdateReply; the parent
        // only fills its fields.
        AirborneUpdateReply aValue = new AirborneUpdateReply();
        unmarshall(aValue, stream, context);
        return aValue;
    }

    protected void unmarshall(AirborneUpdateReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall( value, stream, context);
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml( value, stream, context);
    }

    public AirborneUpdateReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        AirborneUpdateReply aValue = new AirborneUpdateReply();
        // Each child element is entered and left in pairs so the cursor is back at this level
        // before the next child is read.
        while(stream.hasMoreChildren() ) {
            stream.moveDown();
            attributeFromXml( aValue, stream, context);
            stream.moveUp();
        }
        return aValue;
    }

    protected boolean attributeFromXml( AirborneUpdateReply aValue, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean rc = false;
        // rc is always false at this point, so every node is offered to the parent; if the parent
        // returns false, the node is reported as unknown for this class.
        if( ! rc )
            rc = super.attributeFromXml( aValue, stream, context);
        if( ! rc )
           throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class AirborneUpdateReply" );
        return rc;
    }
}
