/*
 * Abstract base marshaller for MonitoredTV values, handling the DOMTypeId enum plus tvId,
 * refLocationId and protectedAerodromeId. The binary form writes a presence flag and the enum
 * ordinal, then the three fields in a fixed order that the protected unmarshall reads back in the
 * same order. The XML form has one child node per non-null field and leaves DOMTypeId out. Because
 * the public unmarshall and fromXml throw, the protected unmarshall and attributeFromXml can only
 * fill in an object built elsewhere.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.MonitoredTV;

public class MonitoredTVMarshaller extends selveria.cfmu.common.iem.marshaller.ClassMarshaller
{
    /**
     * Shared instance built in the static block; its field marshallers are null until initialise
     * runs.
     */
    public static final MonitoredTVMarshaller instance;

    public AttributeMarshaller<Attributes> _tvId;
    public AttributeMarshaller<Attributes> _refLocationId;
    public AttributeMarshaller<Attributes> _protectedAerodromeId;

    /**
     * The constant names are the XML child node names, written by toXml through name() and matched
     * by attributeFromXml through valueOf.
     */
    public enum Attributes {
        tvId,
        refLocationId,
        protectedAerodromeId
    }
    static  {
        // isAbstract is true, matching the public unmarshall and fromXml that throw instead of
        // building a MonitoredTV.
        instance = new MonitoredTVMarshaller(selveria.cfmu.cua.domain.atfcm.MonitoredTV.class, true, false);
    }
    
    protected MonitoredTVMarshaller(Class<?> type, boolean isAbstract, boolean isFinal){
        super(type, isAbstract, isFinal);
    }
    
    @Override
    public void initialise() {
        super.initialise();
        _tvId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // refLocationId is converted through ReferenceLocationIdentifierMarshaller's type
        // marshaller rather than a primitive one.
        _refLocationId = new AttributeMarshaller<Attributes>(ReferenceLocationIdentifierMarshaller.instance.getTypeMarshaller());
        _protectedAerodromeId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }
    
    
    /**
     * The DOMTypeId flag and ordinal come first, then tvId, refLocationId and
     * protectedAerodromeId. Example: a DOMTypeId at ordinal 0 writes true, 0 before the three
     * fields, while a null one writes only false.
     */
    public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context){
        selveria.cfmu.cua.domain.atfcm.MonitoredTV value = selveria.cfmu.cua.domain.atfcm.MonitoredTV.class.cast(obj);
        BooleanTypeMarshaller.instance.marshallPrimitive(value.getDOMTypeId() != null, stream, context);
        if (value.getDOMTypeId() != null)IntTypeMarshaller.instance.marshallPrimitive(value.getDOMTypeId().ordinal(), stream, context);
        this._tvId.marshall(value.getTvId(), stream, context);
        this._refLocationId.marshall(value.getRefLocationId(), stream, context);
        this._protectedAerodromeId.marshall(value.getProtectedAerodromeId(), stream, context);
    }
    
    public MonitoredTV unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context){
        throw new selveria.cfmu.common.iem.marshaller.MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }
    
    protected void unmarshall(MonitoredTV value, BinaryUnmarshaller<?> stream, UnmarshallingContext context){
        // Reads in the order marshall wrote. The ordinal is mapped through DOMTypeId.values(), so
        // the order of the enum constants is part of the stored format, and an out-of-range
        // ordinal throws ArrayIndexOutOfBoundsException.
        if (BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context)) value.setDOMTypeId(selveria.cfmu.cua.domain.atfcm.MonitoredTV.DOMTypeId.values()[IntTypeMarshaller.instance.unmarshallPrimitive(stream, context)]);
        value.setTvId((java.lang.String)this._tvId.unmarshall(stream, context));
        value.setRefLocationId((selveria.cfmu.cua.domain.atfcm.ReferenceLocationIdentifier)this._refLocationId.unmarshall(stream, context));
        value.setProtectedAerodromeId((java.lang.String)this._protectedAerodromeId.unmarshall(stream, context));
    }
    
    
    /**
     * Null fields produce no node and are left unset when read back through attributeFromXml, and
     * DOMTypeId gets no node at all.
     */
    public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
        selveria.cfmu.cua.domain.atfcm.MonitoredTV value = selveria.cfmu.cua.domain.atfcm.MonitoredTV.class.cast(obj);
        if (value.getTvId() != null) {
            stream.startNode(Attributes.tvId.name());
            this._tvId.toXml(value.getTvId(), stream, context);
            stream.endNode();
        }
        if (value.getRefLocationId() != null) {
            stream.startNode(Attributes.refLocationId.name());
            this._refLocationId.toXml(value.getRefLocationId(), stream, context);
            stream.endNode();
        }
        if (value.getProtectedAerodromeId() != null) {
            stream.startNode(Attributes.protectedAerodromeId.name());
            this._protectedAerodromeId.toXml(value.getProtectedAerodromeId(), stream, context);
            stream.endNode();
        }
    }
    
    public MonitoredTV fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        throw new selveria.cfmu.common.iem.marshaller.MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }
    
    
    /**
     * Sets one field from the current node and returns true, or throws for a name not in
     * Attributes; no parent version is tried here.
     */
    protected boolean attributeFromXml (MonitoredTV value, XmlUnmarshaller stream, XmlUnmarshallingContext context){
        boolean result = false;
        Attributes attribute = null;
        try {
            // An IllegalArgumentException from valueOf ends in the "No attribute" error below. One
            // from parsing a known field is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute){
                case tvId: 
                    value.setTvId((java.lang.String)(java.lang.String)this._tvId.fromXml(stream, context));
                    result = true;
                    break;
                case refLocationId: 
                    value.setRefLocationId((selveria.cfmu.cua.domain.atfcm.ReferenceLocationIdentifier)(selveria.cfmu.cua.domain.atfcm.ReferenceLocationIdentifier)this._refLocationId.fromXml(stream, context));
                    result = true;
                    break;
                case protectedAerodromeId: 
                    value.setProtectedAerodromeId((java.lang.String)(java.lang.String)this._protectedAerodromeId.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // No attribute of this name here
        }
        // Result is false only when valueOf rejected the name, since every case sets it to true.
        if (!result){
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MonitoredTV");
        }
        return result;
    }
}
