/*
 * Marshaller for MonitoredTrafficVolumeSetTVList that adds one array field, monitoredTVs, to what
 * the MonitoredTVList marshaller handles. Each operation runs the parent's part first and then its
 * own: the binary output is the DOMTypeId flag and ordinal followed by the array, and the XML
 * output is the parent's nodes, of which there are none, followed by a monitoredTVs node. Reading
 * XML tries this class's names first and hands unknown names to the parent.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.MonitoredTrafficVolumeSetTVList;

public class MonitoredTrafficVolumeSetTVListMarshaller extends MonitoredTVListMarshaller
{
    public static final MonitoredTrafficVolumeSetTVListMarshaller instance;

    public AttributeMarshaller<Attributes> _monitoredTVs;

    public enum Attributes {
        monitoredTVs
    }
    static  {
        // isAbstract is false, so unlike its parent this marshaller constructs objects in
        // unmarshall and fromXml.
        instance = new MonitoredTrafficVolumeSetTVListMarshaller(selveria.cfmu.cua.domain.atfcm.MonitoredTrafficVolumeSetTVList.class, false, false);
    }
    
    protected MonitoredTrafficVolumeSetTVListMarshaller(Class<?> type, boolean isAbstract, boolean isFinal){
        super(type, isAbstract, isFinal);
    }
    
    @Override
    public void initialise() {
        // The parent's setup runs before the array marshaller is created, and the array elements
        // are converted through MonitoredTrafficVolumeSetTVMarshaller's type marshaller.
        super.initialise();
        _monitoredTVs = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(MonitoredTrafficVolumeSetTVMarshaller.instance.getTypeMarshaller()));
    }
    
    
    public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context){
        // The parent writes DOMTypeId first, and the protected unmarshall reads it first through
        // super.unmarshall, so both parent calls must stay ahead of the array.
        super.marshall(obj, stream, context);
        selveria.cfmu.cua.domain.atfcm.MonitoredTrafficVolumeSetTVList value = selveria.cfmu.cua.domain.atfcm.MonitoredTrafficVolumeSetTVList.class.cast(obj);
        this._monitoredTVs.marshall(value.getMonitoredTVs(), stream, context);
    }
    
    public MonitoredTrafficVolumeSetTVList unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context){
        // The object is created here because the parent's public unmarshall throws.
        MonitoredTrafficVolumeSetTVList value = new MonitoredTrafficVolumeSetTVList();
        unmarshall(value, stream, context);
        return value;
    }
    
    protected void unmarshall(MonitoredTrafficVolumeSetTVList value, BinaryUnmarshaller<?> stream, UnmarshallingContext context){
        super.unmarshall(value, stream, context);
        value.setMonitoredTVs((selveria.cfmu.cua.domain.atfcm.MonitoredTrafficVolumeSetTV[])this._monitoredTVs.unmarshall(stream, context));
    }
    
    
    public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
        // The parent adds no XML nodes, so only monitoredTVs appears, and only when it is
        // non-null.
        super.toXml(obj, stream, context);
        selveria.cfmu.cua.domain.atfcm.MonitoredTrafficVolumeSetTVList value = selveria.cfmu.cua.domain.atfcm.MonitoredTrafficVolumeSetTVList.class.cast(obj);
        if (value.getMonitoredTVs() != null) {
            stream.startNode(Attributes.monitoredTVs.name());
            this._monitoredTVs.toXml(value.getMonitoredTVs(), stream, context);
            stream.endNode();
        }
    }
    
    public MonitoredTrafficVolumeSetTVList fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        MonitoredTrafficVolumeSetTVList value = new MonitoredTrafficVolumeSetTVList();
        // Each child node is entered, matched by attributeFromXml and left again; an unknown name
        // throws and stops the parse.
        while(stream.hasMoreChildren()){
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    
    protected boolean attributeFromXml (MonitoredTrafficVolumeSetTVList value, XmlUnmarshaller stream, XmlUnmarshallingContext context){
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute){
                case monitoredTVs: 
                    value.setMonitoredTVs((selveria.cfmu.cua.domain.atfcm.MonitoredTrafficVolumeSetTV[])(selveria.cfmu.cua.domain.atfcm.MonitoredTrafficVolumeSetTV[])this._monitoredTVs.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // No attribute of this name here
        }
        // Names not in this class's Attributes go to the parent, whose check throws with
        // MonitoredTVList in the message, so a caller sees that class name for an unknown node.
        if (!result){
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result){
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MonitoredTrafficVolumeSetTVList");
        }
        return result;
    }
}
