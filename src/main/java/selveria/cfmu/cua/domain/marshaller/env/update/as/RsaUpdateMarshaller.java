/*
 * Converts an RsaUpdate to and from binary and XML form. It adds no attributes of its own: binary
 * writing and reading and XML writing go straight to the parent marshaller. Its own roles are
 * creating the RsaUpdate instance when reading and sending each XML child element to the parent's
 * handler, which must recognise it.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.as;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.as.RsaUpdate;

/**
 * Marshaller for selveria.cfmu.cua.domain.env.update.as.RsaUpdate
 */
public class RsaUpdateMarshaller extends ElementaryAirspaceUpdateMarshaller {

    /**
     * Shared instance registered for the concrete, non-final RsaUpdate type.
     */
    public static final RsaUpdateMarshaller instance = 
        new RsaUpdateMarshaller(RsaUpdate.class, false, false);

    public enum Attributes {
        uuid,
        uid,
        bid,
        states
    }

    protected RsaUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
    }

    @Override
    public RsaUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Creates the concrete RsaUpdate here, because the parent's protected reader only fills an
        // instance that already exists.
        RsaUpdate value = new RsaUpdate();
        this.unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(RsaUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    @Override
    public RsaUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Each child element is entered, passed to attributeFromXml, and left again, so the reader
        // ends back on this node.
        RsaUpdate value = new RsaUpdate();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(RsaUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // No attribute is handled locally, so result is always false at this point and the
        // parent's handler is always consulted.
        boolean result = false;
        if (!result)
        {
        	result = super.attributeFromXml(value, stream, context);
        }
        // An element the parent rejects makes reading fail with the element name and class named
        // in the message, instead of being skipped.
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RsaUpdate");
        }
        return result;
    }
}
