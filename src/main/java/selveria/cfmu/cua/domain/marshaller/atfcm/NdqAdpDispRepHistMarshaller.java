/*
 * Reads and writes NdqAdpDispRepHist objects in a binary stream and as XML, adding no fields of
 * its own. Binary writing and reading, XML writing and each XML child lookup all go to
 * AbstractNdqAdpDispMarshaller. The local work is creating the new NdqAdpDispRepHist on the read
 * side and naming this class when an XML child is not recognised.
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
import selveria.cfmu.cua.domain.atfcm.NdqAdpDispRepHist;

public class NdqAdpDispRepHistMarshaller extends AbstractNdqAdpDispMarshaller {
    /**
     * Shared instance built when the class loads; the two false flags are passed unchanged to the
     * parent constructor.
     */
    public static final NdqAdpDispRepHistMarshaller instance = new NdqAdpDispRepHistMarshaller(
            NdqAdpDispRepHist.class, false, false);
    public static enum Attributes {
        delegate
    }

    protected NdqAdpDispRepHistMarshaller(Class<?> type, boolean abstr,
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
    public NdqAdpDispRepHist unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The object is created here and filled by the protected overload, which lets the parent
        // read every field into it.
        NdqAdpDispRepHist value = new NdqAdpDispRepHist();
        unmarshall( value, stream, context);
        return value;
    }


    protected void unmarshall(NdqAdpDispRepHist  value, BinaryUnmarshaller<?> stream,
            UnmarshallingContext context) {
        super.unmarshall( value, stream, context);
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml( o, stream, context);
    }

    @Override
    public NdqAdpDispRepHist fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        NdqAdpDispRepHist value = new NdqAdpDispRepHist();
	    // Each child element is one attribute. The moveUp after each child lets hasMoreChildren
	    // see the next sibling. An exception from attributeFromXml ends the parse, and no object
	    // is returned.
	    while (stream.hasMoreChildren()) {
		    stream.moveDown();
					attributeFromXml( value, stream, context);
            stream.moveUp();
        }
        return value;
    }


    protected boolean attributeFromXml(
            NdqAdpDispRepHist value,
            XmlUnmarshaller stream,
            XmlUnmarshallingContext context) {
        boolean result = false;
        
        if (!result) {
        	result = super.attributeFromXml(value, stream, context);
        }		
        // result is false here only when the parent did not claim the node, for example an element
        // name no parent handles, and this fails the whole fromXml.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class NdqAdpDispRepHist");
        }
        return result;
    }
    
    
}
