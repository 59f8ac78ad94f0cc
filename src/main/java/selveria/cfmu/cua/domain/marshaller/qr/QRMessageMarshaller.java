/*
 * Converts a message holding a single byte array to and from the binary stream and an XML tree.
 * The binary form is just the bytes, written through an array marshaller of single bytes with no
 * presence flag of its own. The XML form writes a bytes child node only when the array is set.
 * fromXml visits each child of the current node, and attributeFromXml maps the node name onto the
 * field and rejects any other name with an IllegalArgumentException.
 */
package selveria.cfmu.cua.domain.marshaller.qr;

import selveria.cfmu.cua.domain.qr.QRMessage;

@SuppressWarnings({"unused", "PMD.AvoidReassigningParameters", "PMD.ClassNamingConventions","PMD.ExcessivePublicCount", "PMD.AvoidDollarSigns"})
public class QRMessageMarshaller extends selveria.cfmu.common.iem.marshaller.ClassMarshaller {

    /** The only instance of the marshaller */
    public static final QRMessageMarshaller instance = new QRMessageMarshaller(QRMessage.class, false, false);

    /** Enum defining the possible attributes */
    public static enum Attributes {
        bytes
    }

    /** Attribute marshaller */
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _bytes;

    protected QRMessageMarshaller(Class<?> t, boolean isAbstract, boolean
            isFinal) {
        super(t, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // The array marshaller wraps the shared byte type marshaller. _bytes stays null until
        // initialise runs, so every method that touches it needs this call first.
        _bytes = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(new selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller<byte[]>(selveria.cfmu.common.iem.marshaller.ByteTypeMarshaller.instance));
    }



    public void marshall(Object o, selveria.cfmu.common.iem.marshaller.BinaryMarshaller<?>  stream,
                                selveria.cfmu.common.iem.marshaller.MarshallingContext context) {
        QRMessage obj = QRMessage.class.cast(o);

        // The whole binary form is this one attribute, so unmarshall reads it back with nothing
        // around it.
        _bytes.marshall(obj.getBytes(), stream, context);
    }

    @Override
    public QRMessage unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?>  stream,
                                                                                selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
        QRMessage obj = new QRMessage();
        unmarshall(obj, stream, context);
        return obj;
    }

    protected void unmarshall(QRMessage obj, selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?>  stream,
                                                                            selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {

        obj.setBytes((byte[]) _bytes.unmarshall(stream, context));
    }


    public void toXml(Object o, selveria.cfmu.common.iem.marshaller.XmlMarshaller stream,
                                selveria.cfmu.common.iem.marshaller.XmlMarshallingContext context) {
        QRMessage obj = QRMessage.class.cast(o);

	
	          // A message whose bytes are null produces no child nodes at all, and reading that
	          // back with fromXml leaves the new QRMessage's bytes as it was constructed.
	          if (obj.getBytes() != null) { 
	              stream.startNode(Attributes.bytes.name());
            _bytes.toXml(obj.getBytes(), stream, context);
            stream.endNode();
	          }
	    }

    @Override
    public QRMessage fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
                                                                             selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
        QRMessage obj = new QRMessage();

        // moveDown and moveUp stay paired around each child, so the cursor returns to this node
        // before the next hasMoreChildren check.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(obj, stream, context);
            stream.moveUp();
        }

        return obj;
    }

    protected boolean attributeFromXml(QRMessage obj, selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
                                                                                   selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
        boolean r = false;
        Attributes attr = null;
        try {
            // valueOf fails for any name other than bytes while attr is still null, so the catch
            // swallows that case and the check below turns it into the "No attribute" error.
            // Failures while reading the bytes leave attr set and are rethrown as they are.
            attr = Attributes.valueOf(stream.getNodeName());
            switch (attr) {

            case bytes:
                obj.setBytes((byte[]) _bytes.fromXml(stream, context));
                r = true;
                break;

	        default:
		        break;
		
            }
        } catch (IllegalArgumentException e) {
            if (attr != null) {
                throw e;
            }
        }

        if (!r)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class QRMessage");
        return r;
    }

}
