/*
 * Writes and reads the one value handled for TvMonitoringList: its optional DOMTypeId, stored as a
 * presence flag followed by the enum ordinal. The marshaller is registered as abstract. Its public
 * unmarshall and fromXml throw, so it only fills existing instances through the protected
 * unmarshall. The XML side writes nothing, and any XML child element is rejected.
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
import selveria.cfmu.cua.domain.atfcm.TvMonitoringList;

public class TvMonitoringListMarshaller extends ClassMarshaller {
	/**
	 * The true isAbstract flag matches the public unmarshall and fromXml both refusing to create
	 * instances.
	 */
	public static final TvMonitoringListMarshaller instance = new TvMonitoringListMarshaller(
			TvMonitoringList.class, true, false);
	
    protected TvMonitoringListMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public void initialise() {
        super.initialise();

    }
    
    /**
     * With a null DOMTypeId only the false flag is written. Otherwise true is written, followed by
     * the ordinal as an int.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        TvMonitoringList value = TvMonitoringList.class.cast(o);
        
		// presence flag, then the ordinal of the type id
		BooleanTypeMarshaller.instance.marshallPrimitive(value.getDOMTypeId() != null, stream, context);
		
		// Because the type id is stored by ordinal, reordering or inserting DOMTypeId constants
		// changes how existing encoded data is read.
		if (value.getDOMTypeId() != null) {       
            IntTypeMarshaller.instance.marshallPrimitive(value.getDOMTypeId().ordinal(), stream, context);
        }
    }
    
    public TvMonitoringList unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    
    }
    
    protected void unmarshall(TvMonitoringList value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Mirrors marshall. When the flag is false, setDOMTypeId is not called and the instance
        // keeps its current value. An ordinal outside the range of values() throws
        // ArrayIndexOutOfBoundsException.
        if (BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context)) {        
            value.setDOMTypeId(TvMonitoringList.DOMTypeId.values()[IntTypeMarshaller.instance.unmarshallPrimitive(stream, context)]);
        }
    }
    
    /**
     * Writes no element, so the DOMTypeId does not appear in the XML output.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    }

    public TvMonitoringList fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }
    
    /**
     * The result is never set to true, so this method throws for every element name it receives.
     */
    protected boolean attributeFromXml(TvMonitoringList value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TvMonitoringList");
        }

        return result;
    }	
}
