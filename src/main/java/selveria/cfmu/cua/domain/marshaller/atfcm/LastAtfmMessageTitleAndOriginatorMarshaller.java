/*
 * Provides the binary and XML marshalling for the abstract type LastAtfmMessageTitleAndOriginator.
 * The only data it handles is the optional DOMTypeId, written in binary as a presence flag and,
 * when the flag is set, its ordinal. The public unmarshall and fromXml entry points throw, so a
 * concrete subclass marshaller must create the instance and then call the protected unmarshall to
 * fill in this level. XML output writes nothing for this level, and attributeFromXml rejects every
 * node name.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.LastAtfmMessageTitleAndOriginator;

/**
 * IEM marshaller for Java context<br>
 *  
 */
public class LastAtfmMessageTitleAndOriginatorMarshaller extends ClassMarshaller {

    /**
     * Flagged abstract (the second argument is true), which matches unmarshall and fromXml
     * refusing to create instances.
     */
    public static final LastAtfmMessageTitleAndOriginatorMarshaller instance = new LastAtfmMessageTitleAndOriginatorMarshaller(
                LastAtfmMessageTitleAndOriginator.class,
                true,
                false);
	
	protected LastAtfmMessageTitleAndOriginatorMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

    /**
     * There are no attribute marshallers at this level, so initialise only delegates.
     */
    @Override
    public void initialise() {
        super.initialise();
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    	LastAtfmMessageTitleAndOriginator value = LastAtfmMessageTitleAndOriginator.class.cast(o);
    	// Example: a null DOMTypeId writes just false. A constant at ordinal 2 writes true and
    	// then 2. Because ordinals follow declaration order, reordering the DOMTypeId constants
    	// changes how existing streams decode.
    	BooleanTypeMarshaller.instance.marshallPrimitive(value.getDOMTypeId() != null, stream, context);
    	if(value.getDOMTypeId() != null) {
				IntTypeMarshaller.instance.marshallPrimitive(value.getDOMTypeId().ordinal(), stream, context);
    	}
    }

    @SuppressWarnings("unused")
    public LastAtfmMessageTitleAndOriginator unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    	throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    @SuppressWarnings("unused")
    protected void unmarshall(LastAtfmMessageTitleAndOriginator value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
			// When the flag is false, setDOMTypeId is not called. An int outside the range of
			// values() causes an ArrayIndexOutOfBoundsException.
			if(BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context)) {
				value.setDOMTypeId(LastAtfmMessageTitleAndOriginator.DOMTypeId.values()[IntTypeMarshaller.instance.unmarshallPrimitive(stream, context)]);
			}
    }

    /**
     * DOMTypeId exists only in the binary form; it is never written to XML here.
     */
    @SuppressWarnings("unused")
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		// Abstract type: no attributes of its own to write
    }

    @SuppressWarnings("unused")
    public LastAtfmMessageTitleAndOriginator fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    	throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * result is never set to true, so every call throws an IllegalArgumentException that names the
     * node.
     */
    @SuppressWarnings("unused")
    protected boolean attributeFromXml(LastAtfmMessageTitleAndOriginator value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    	boolean result = false;
    	
		if(!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class LastAtfmMessageTitleAndOriginator");
		}
		
		return result;
	}

}
