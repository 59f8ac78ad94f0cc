/*
 * Abstract base marshaller for MonitoredTVList values, carrying only the DOMTypeId enum in the
 * binary form and adding nothing to XML. A concrete subclass such as
 * MonitoredTrafficVolumeSetTVListMarshaller builds the object itself and then calls the protected
 * unmarshall and attributeFromXml here for the inherited part, which is why the public unmarshall
 * and fromXml only throw.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.MonitoredTVList;

public class MonitoredTVListMarshaller extends selveria.cfmu.common.iem.marshaller.ClassMarshaller
{
    public static final MonitoredTVListMarshaller instance;

    
    static  {
        // isAbstract is true, matching the public unmarshall and fromXml that refuse to create an
        // instance.
        instance = new MonitoredTVListMarshaller(selveria.cfmu.cua.domain.atfcm.MonitoredTVList.class, true, false);
    }
    
    protected MonitoredTVListMarshaller(Class<?> type, boolean isAbstract, boolean isFinal){
        super(type, isAbstract, isFinal);
    }
    
    @Override
    public void initialise() {
        super.initialise();
    }
    
    
    public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context){
        selveria.cfmu.cua.domain.atfcm.MonitoredTVList value = selveria.cfmu.cua.domain.atfcm.MonitoredTVList.class.cast(obj);
        // Writes a presence flag and then the enum ordinal. Example: a DOMTypeId at ordinal 2
        // writes true, 2; a null one writes only false.
        BooleanTypeMarshaller.instance.marshallPrimitive(value.getDOMTypeId() != null, stream, context);
        if (value.getDOMTypeId() != null)IntTypeMarshaller.instance.marshallPrimitive(value.getDOMTypeId().ordinal(), stream, context);
    }
    
    public MonitoredTVList unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context){
        throw new selveria.cfmu.common.iem.marshaller.MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }
    
    protected void unmarshall(MonitoredTVList value, BinaryUnmarshaller<?> stream, UnmarshallingContext context){
        // Maps the ordinal back through DOMTypeId.values(), so reordering or removing enum
        // constants changes what stored data decodes to, and an ordinal past the end throws
        // ArrayIndexOutOfBoundsException. A false flag leaves DOMTypeId unset.
        if (BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context)) value.setDOMTypeId(selveria.cfmu.cua.domain.atfcm.MonitoredTVList.DOMTypeId.values()[IntTypeMarshaller.instance.unmarshallPrimitive(stream, context)]);
    }
    
    
    /**
     * Writes no nodes, so DOMTypeId has no XML form and a subclass toXml that starts by calling
     * this gets nothing from it.
     */
    public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
    }
    
    public MonitoredTVList fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        throw new selveria.cfmu.common.iem.marshaller.MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }
    
    
    protected boolean attributeFromXml (MonitoredTVList value, XmlUnmarshaller stream, XmlUnmarshallingContext context){
        boolean result = false;
        // Always throws: the subclass calls this only after its own names failed to match, so each
        // leftover name is reported here.
        if (!result){
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MonitoredTVList");
        }
        return result;
    }
}
