/*
 * Converts Rsa objects to and from binary and XML by leaving every field to
 * ElementaryAirspaceMarshaller, adding none of its own. The binary and XML readers here construct
 * a new Rsa and let the parent's methods fill it, and the attribute check names Rsa in its error
 * message.
 */
package selveria.cfmu.cua.domain.marshaller.env.as;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.as.Rsa;

public class RsaMarshaller extends ElementaryAirspaceMarshaller {
    
    public static enum Attributes {
        uuid,
        uid,
        bid,
        states,
        expandedAvailability;
    }

    public static final RsaMarshaller instance = new RsaMarshaller(Rsa.class, false, false);

    protected RsaMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**{@inheritDoc}*/
    public void initialise() {
        super.initialise();
    }

    /**{@inheritDoc}*/
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
    }

    /**{@inheritDoc}*/
    public Rsa unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The parent's protected unmarshall fills the fields in its own binary order, and the
        // object returned is this new Rsa.
        final Rsa value = new Rsa();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(Rsa value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
    }

    /**{@inheritDoc}*/
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    /**{@inheritDoc}*/
    public Rsa fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        final Rsa value = new Rsa();
        // Each child is handled in turn, and any name the parent rejects aborts the whole parse.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(Rsa value, XmlUnmarshaller stream,
		XmlUnmarshallingContext context) {
		boolean result = false;
		// Because result starts false, the parent is always consulted; a false return from it
		// becomes an IllegalArgumentException naming the node and Rsa.
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Rsa");
		}
		return result;
	}
}
