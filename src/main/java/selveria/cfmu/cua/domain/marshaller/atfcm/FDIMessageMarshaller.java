/*
 * Converts FDIMessage objects to and from a compact binary stream and an XML tree, one attribute
 * marshaller per field. initialise builds the nine per-field marshallers: string ones for arcid,
 * adep and ades, date-typed ones for edd, add and eda, and TimeHHMM-typed ones for etd, atd and
 * eta. The binary methods write and read the fields positionally in enum order. The XML methods
 * use the enum constant names as element names. On reading, attributeFromXml dispatches each child
 * element by its name. The shared static instance must have initialise called before any
 * marshalling, because every attribute field stays null until then.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.TimeHHMM;
import selveria.cfmu.cua.domain.atfcm.FDIMessage;
import selveria.cfmu.cua.domain.atfcm.date;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMMarshaller;

/** 
 * <p>Marshaller <code>FDIMessageMarshaller</code></p>
 */
public class FDIMessageMarshaller extends ClassMarshaller {
	// instance for unique class FDIMessage 
	public static final FDIMessageMarshaller instance = new FDIMessageMarshaller(FDIMessage.class, false, false);

	// Local implementation of attributes enumeration for class FDIMessage 
	public static enum Attributes 
	{
		/**
		 * Each constant name is also the XML element name, and Attributes.valueOf matches incoming
		 * element names against these case-sensitively, so renaming a constant changes the XML
		 * that is written and accepted.
		 */
		arcid,
		adep,
		ades,
		edd,
		etd,
		add,
		atd,
		eda,
		eta
	};

	// Marshaller/unmarshaller 
	public AttributeMarshaller<Attributes> _arcid;
    public AttributeMarshaller<Attributes> _adep;
    public AttributeMarshaller<Attributes> _ades;
    public AttributeMarshaller<Attributes> _edd;
    public AttributeMarshaller<Attributes> _etd;
    public AttributeMarshaller<Attributes> _add;
    public AttributeMarshaller<Attributes> _atd;
    public AttributeMarshaller<Attributes> _eda;
    public AttributeMarshaller<Attributes> _eta;
		
    // Constructor 
    protected FDIMessageMarshaller(Class<?> type,boolean isAbstract,boolean isFinal) {
    	super(type,isAbstract,isFinal);
    }
    
    // Initialization method 
    public void initialise() {
    	super.initialise();
        // Each field is created here, not in the constructor, so a marshall, toXml or fromXml call
        // made before initialise dereferences a null field and throws NullPointerException.
        _arcid = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _adep  = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _ades  = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // The date and TimeHHMM marshallers are fetched from their shared instances, so those
        // classes must be loadable when this runs; the typed fields alternate date then time:
        // edd/etd, add/atd, eda/eta.
        _edd   = new AttributeMarshaller<Attributes>(dateMarshaller.instance.getTypeMarshaller());
        _etd   = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
        _add   = new AttributeMarshaller<Attributes>(dateMarshaller.instance.getTypeMarshaller());
        _atd   = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
        _eda   = new AttributeMarshaller<Attributes>(dateMarshaller.instance.getTypeMarshaller());
        _eta   = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());

    }

	// Binary marshalling method 
    public void marshall(Object o,BinaryMarshaller<?> stream,MarshallingContext context) {
    	// A non-FDIMessage argument throws ClassCastException here, before anything is written to
    	// the stream.
    	FDIMessage value = FDIMessage.class.cast(o);
        // The binary layout carries no field tags, only values in this fixed order, which the
        // protected unmarshall reads back in the same sequence; adding, removing or moving a line
        // here without the matching change there misaligns every later field.
        _arcid.marshall(value.getArcid(),stream,context);
        _adep.marshall(value.getAdep(),stream,context);
        _ades.marshall(value.getAdes(),stream,context);
        _edd.marshall(value.getEdd(),stream,context);
        _etd.marshall(value.getEtd(),stream,context);
        _add.marshall(value.getAdd(),stream,context);
        _atd.marshall(value.getAtd(),stream,context);
        _eda.marshall(value.getEda(),stream,context);
        _eta.marshall(value.getEta(),stream,context);

    }


	// Binary unmarshalling method 
    @SuppressWarnings("unchecked") 
	public FDIMessage unmarshall(BinaryUnmarshaller<?> stream,UnmarshallingContext context) {
        FDIMessage value = new FDIMessage();
        // Reading is delegated to the overload that fills a caller-supplied instance, so the field
        // order is defined once for both entry points.
        unmarshall(value,stream,context);
        return value;
   }			

    protected void unmarshall(FDIMessage value,BinaryUnmarshaller<?> stream,UnmarshallingContext context) {
        value.setArcid(_arcid.unmarshall(stream,context));
        value.setAdep(_adep.unmarshall(stream,context));
        value.setAdes(_ades.unmarshall(stream,context));
        value.setEdd(_edd.unmarshall(stream,context));
        value.setEtd(_etd.unmarshall(stream,context));
        value.setAdd(_add.unmarshall(stream,context));
        value.setAtd(_atd.unmarshall(stream,context));
        value.setEda(_eda.unmarshall(stream,context));
        value.setEta(_eta.unmarshall(stream,context));
    }
	// Xml marshalling method 
    public void toXml(Object o,XmlMarshaller stream,XmlMarshallingContext context){
    	FDIMessage value = FDIMessage.class.cast(o);
        // A null field produces no element at all, so after a round trip through fromXml it keeps
        // whatever a new FDIMessage holds by default; for example a null arcid yields no <arcid>
        // child.
        if (value.getArcid() != null){
    		stream.startNode(Attributes.arcid.name());
    		_arcid.toXml(value.getArcid(),stream,context);
    		stream.endNode();
        }
        if (value.getAdep() != null){
    		stream.startNode(Attributes.adep.name());
    		_adep.toXml(value.getAdep(),stream,context);
    		stream.endNode();
        }
        if (value.getAdes() != null){
    		stream.startNode(Attributes.ades.name());
    		_ades.toXml(value.getAdes(),stream,context);
    		stream.endNode();
        }
        if (value.getEdd() != null){
    		stream.startNode(Attributes.edd.name());
    		_edd.toXml(value.getEdd(),stream,context);
    		stream.endNode();
        }
        if (value.getEtd() != null){
    		stream.startNode(Attributes.etd.name());
    		_etd.toXml(value.getEtd(),stream,context);
    		stream.endNode();
        }
        if (value.getAdd() != null){
    		stream.startNode(Attributes.add.name());
    		_add.toXml(value.getAdd(),stream,context);
    		stream.endNode();
        }
        if (value.getAtd() != null){
    		stream.startNode(Attributes.atd.name());
    		_atd.toXml(value.getAtd(),stream,context);
    		stream.endNode();
        }
        if (value.getEda() != null){
    		stream.startNode(Attributes.eda.name());
    		_eda.toXml(value.getEda(),stream,context);
    		stream.endNode();
        }
        if (value.getEta() != null){
    		stream.startNode(Attributes.eta.name());
    		_eta.toXml(value.getEta(),stream,context);
    		stream.endNode();
        }
    }

	// Xml unmarshalling method 
    @SuppressWarnings("unchecked") 
	public FDIMessage fromXml(XmlUnmarshaller stream,XmlUnmarshallingContext context) {
        FDIMessage value = new FDIMessage();
        // Each child is entered, decoded and left again so that hasMoreChildren next looks at
        // siblings on this level; a repeated child element calls its setter a second time.
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value,stream,context);
            stream.moveUp();
        }
        return value;
    }					

    @SuppressWarnings("unchecked") 
	protected boolean attributeFromXml(FDIMessage value,XmlUnmarshaller stream,XmlUnmarshallingContext context) {
    	boolean result = false;
    	Attributes attribute = null;
    	try {
    		// An unknown element name makes valueOf throw while attribute is still null, and that
    		// exception is swallowed so the clearer "No attribute" error below is thrown instead.
    		// An IllegalArgumentException raised by a field's own fromXml, after attribute is set,
    		// is rethrown unchanged.
    		attribute = Attributes.valueOf(stream.getNodeName());
    		switch (attribute) {
    		case arcid:
                value.setArcid(_arcid.fromXml(stream,context));
                result = true;
    			break;
    		case adep:
                value.setAdep(_adep.fromXml(stream,context));
                result = true;
    			break;
    		case ades:
                value.setAdes(_ades.fromXml(stream,context));
                result = true;
    			break;
    		case edd:
                value.setEdd(_edd.fromXml(stream,context));
                result = true;
    			break;
    		case etd:
                value.setEtd(_etd.fromXml(stream,context));
                result = true;
    			break;
    		case add:
                value.setAdd(_add.fromXml(stream,context));
                result = true;
    			break;
    		case atd:
                value.setAtd(_atd.fromXml(stream,context));
                result = true;
    			break;
    		case eda:
                value.setEda(_eda.fromXml(stream,context));
                result = true;
    			break;
    		case eta:
                value.setEta(_eta.fromXml(stream,context));
                result = true;
    			break;
    		}
    	} catch (IllegalArgumentException e) {
    		if (attribute != null) {
    			throw e;
    		}
    	}
    	// Example: a child named "ARCID" matches no constant because valueOf is case-sensitive,
    	// result stays false and this line throws.
    	if (!result) {
    		throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class FDIMessage");
    	}
    	// The value is always true here, since every false path throws first.
    	return result;
    }			

    
}
