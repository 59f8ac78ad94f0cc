/*
 * Converts TvWithDurationAndTacticalOTVMVs objects to binary and XML and back. The type has three
 * fields: a tvid string, an int duration with its own null state, and an array of Otmv. It extends
 * ClassMarshaller directly and never calls the superclass marshall, unmarshall, toXml or
 * attributeFromXml, so only these three fields are handled. Duration presence follows
 * isDurationNull, encoded as a boolean flag in binary and as the element's presence in XML.
 * initialise must run first to build the field marshallers.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.Otmv;
import selveria.cfmu.cua.domain.atfcm.TvWithDurationAndTacticalOTVMVs;

public class TvWithDurationAndTacticalOTVMVsMarshaller extends ClassMarshaller {
    public static final TvWithDurationAndTacticalOTVMVsMarshaller instance = new TvWithDurationAndTacticalOTVMVsMarshaller(TvWithDurationAndTacticalOTVMVs.class, false, false);

    /**
     * The constant names are the XML element names. Note the lowercase tvid, which differs from
     * the tvId elements of the sibling marshallers.
     */
    public enum Attributes {
    	tvid,
    	duration,
    	tacticalOTMVs
    }
    
    public AttributeMarshaller<Attributes> _tvid;
    public AttributeMarshaller<Attributes> _duration;
    public AttributeMarshaller<Attributes> _tacticalOTMVs;
    
    protected TvWithDurationAndTacticalOTVMVsMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * The array marshaller wraps the type marshaller taken from OtmvMarshaller.instance, so that
     * instance must already exist when this runs.
     */
    public void initialise() {
        super.initialise();

        _tvid = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _duration = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _tacticalOTMVs = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(OtmvMarshaller.instance.getTypeMarshaller()));     
    }
    
    /**
     * Binary layout: tvid, a presence flag, the duration only if the flag is true, then the array.
     * For a null duration the output is tvid, false, then the array, with no int in between.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
       
        TvWithDurationAndTacticalOTVMVs value = TvWithDurationAndTacticalOTVMVs.class.cast(o);

        _tvid.marshall(value.getTvid(), stream, context);
        
		boolean notNull = !value.isDurationNull();
        // The flag is written even when false, so the reader always consumes exactly one boolean
        // at this point.
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        
		if (notNull) {       
            _duration.marshall(value.getDuration(), stream, context);
        }
		
        _tacticalOTMVs.marshall(value.getTacticalOTMVs(), stream, context);   
    }
    
    public TvWithDurationAndTacticalOTVMVs unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        TvWithDurationAndTacticalOTVMVs value = new TvWithDurationAndTacticalOTVMVs();
        this.unmarshall(value, stream, context);
        return value;
    }
    
    /**
     * Reads in marshall's order. When the flag is false, setDuration is not called and the
     * duration keeps its constructed state.
     */
    protected void unmarshall(TvWithDurationAndTacticalOTVMVs value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        
        value.setTvid(_tvid.unmarshall(stream, context));
        
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        
        if (notNull) {
        value.setDuration(_duration.unmarshallInt(stream, context));
        }
        
        // The cast needs the array marshaller to return an Otmv[]; any other array type fails with
        // ClassCastException.
        value.setTacticalOTMVs((Otmv[])_tacticalOTMVs.unmarshall(stream, context));
    }
    
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        TvWithDurationAndTacticalOTVMVs value = TvWithDurationAndTacticalOTVMVs.class.cast(o);

        if (value.getTvid() != null) {
            stream.startNode(Attributes.tvid.name());
            _tvid.toXml(value.getTvid(), stream, context);
            stream.endNode();
        }
        if (!value.isDurationNull()) {
            stream.startNode(Attributes.duration.name());
            // Duration is written through IntTypeMarshaller directly rather than _duration, with
            // the same false argument that attributeFromXml passes to fromXmlPrimitive, so the two
            // sides match.
            IntTypeMarshaller.instance.toXml(value.getDuration(), false, stream, context);
            stream.endNode();
        }
        if (value.getTacticalOTMVs() != null) {
            stream.startNode(Attributes.tacticalOTMVs.name());
            _tacticalOTMVs.toXml(value.getTacticalOTMVs(), stream, context);
            stream.endNode();
        }
       
    }

    /**
     * Child elements are processed one at a time, so their order does not matter and a repeated
     * element overwrites the earlier value.
     */
    public TvWithDurationAndTacticalOTVMVs fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        TvWithDurationAndTacticalOTVMVs value = new TvWithDurationAndTacticalOTVMVs();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    /**
     * There is no superclass fallback, so any name not in Attributes is rejected here.
     */
    protected boolean attributeFromXml(TvWithDurationAndTacticalOTVMVs value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case tvid:
                    value.setTvid(_tvid.fromXml(stream, context));
                    result = true;
                    break;
                case duration:
                    // Calling setDuration only when a duration element is present is how the XML
                    // side records presence. An absent element leaves the duration unset.
                    value.setDuration(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));     
                    result = true;
                    break;
                case tacticalOTMVs:
                    value.setTacticalOTMVs((Otmv[])_tacticalOTMVs.fromXml(stream, context));
                    result = true;
                    break;
            }

        } catch (IllegalArgumentException iae) {
            if (attribute != null) {
                throw iae;
            }
            // Attribute not found...
        }

        if (!result) {
            // Unknown element names end parsing with this exception instead of being ignored.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TvWithDurationAndTacticalOTVMVs");
        }

        return result;
    }	
	
}
