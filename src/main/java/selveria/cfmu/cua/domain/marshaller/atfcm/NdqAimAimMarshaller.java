/*
 * Reads and writes NdqAimAim objects in a binary stream and as XML with no fields of its own,
 * relying on AbstractNdqAimMarshaller for every field. Binary writing and reading and XML writing
 * pass straight to the parent. The local work is creating a fresh NdqAimAim and looping over XML
 * children so each one goes to the parent's attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.NdqAimAim;

public class NdqAimAimMarshaller extends AbstractNdqAimMarshaller {
    /**
     * Shared instance created at class load; both false flags go unchanged to the parent
     * constructor.
     */
    public static final NdqAimAimMarshaller instance = new NdqAimAimMarshaller(
            NdqAimAim.class, false, false);
    public static enum Attributes {
        delegate
    }

    protected NdqAimAimMarshaller(Class<?> type, boolean abstr,
            boolean fina) {
        super(type, abstr, fina);
        
    }

    @Override
    public void initialise() {
        super.initialise();
        
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall( o, stream, context);
        
    }

    @Override
    public NdqAimAim unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The protected overload lets the parent fill the fields of this freshly made object.
        NdqAimAim value = new NdqAimAim();
        unmarshall( value, stream, context);
        return value;
    }


    protected void unmarshall(NdqAimAim  value, BinaryUnmarshaller<?> stream,
            UnmarshallingContext context) {
        super.unmarshall( value, stream, context);
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml( o, stream, context);
    }

    @Override
    public NdqAimAim fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        NdqAimAim value = new NdqAimAim();
	    // moveUp pairs with each moveDown to keep the cursor at this element's children; an
	    // exception from attributeFromXml aborts the parse.
	    while (stream.hasMoreChildren()) {
		    stream.moveDown();
					attributeFromXml( value, stream, context);
            stream.moveUp();
        }
        return value;
    }


    protected boolean attributeFromXml(
            NdqAimAim value,
            XmlUnmarshaller stream,
            XmlUnmarshallingContext context) {
        boolean result = false;
        
        if (!result) {
        	result = super.attributeFromXml(value, stream, context);
        }		
        // The parent rejected the element name, so the whole fromXml fails with a message naming
        // NdqAimAim.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class NdqAimAim");
        }
        return result;
    }
    
    
}
