/*
 * Converts AssociatedMCDMMeasures objects to and from binary and XML with no parent class data,
 * covering a first measure, three optional counts and a worst MCDM state. Absence of each count is
 * tracked through its isXxxNull check. In binary form a boolean presence flag is therefore written
 * before each count, and the reader consults that flag before reading an int. In XML, absent
 * counts and null object fields produce no node at all. The attribute marshallers are created in
 * initialise, which must run before any conversion.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.AssociatedMCDMMeasures;
import selveria.cfmu.cua.domain.atfcm.MCDMState;
import selveria.cfmu.cua.domain.atfcm.MeasureTypeAndId;

@SuppressWarnings("unchecked")
public class AssociatedMCDMMeasuresMarshaller extends ClassMarshaller {
	
	/**
	 * Shared singleton; every attribute marshaller is null until initialise runs.
	 */
	public static final AssociatedMCDMMeasuresMarshaller instance = new AssociatedMCDMMeasuresMarshaller(AssociatedMCDMMeasures.class, false, false);
	
	public enum Attributes {
		firstAssociatedMCDMMeasure,
		nrAssociatedMCDMRegulations,
		nrAssociatedMCDMReroutings,
		nrAssociatedMCDMOnlyMeasures,
		worstMCDMState
	}

	public AttributeMarshaller<Attributes> _firstAssociatedMCDMMeasure;
	public AttributeMarshaller<Attributes> _nrAssociatedMCDMRegulations;
	public AttributeMarshaller<Attributes> _nrAssociatedMCDMReroutings;
	public AttributeMarshaller<Attributes> _nrAssociatedMCDMOnlyMeasures;
	public AttributeMarshaller<Attributes> _worstMCDMState;
	
    protected AssociatedMCDMMeasuresMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
	    super(type, isAbstract, isFinal);
    }
    
    @Override
    public void initialise() {
		super.initialise();
		// The measure's marshaller is obtained from MeasureTypeAndIdMarshaller's singleton through
		// getTypeMarshaller when initialise runs.
		_firstAssociatedMCDMMeasure = new AttributeMarshaller<Attributes>(MeasureTypeAndIdMarshaller.instance.getTypeMarshaller());
		// The three count marshallers serve only the binary path; toXml and attributeFromXml call
		// IntTypeMarshaller.instance directly.
		_nrAssociatedMCDMRegulations = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_nrAssociatedMCDMReroutings = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_nrAssociatedMCDMOnlyMeasures = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_worstMCDMState = new AttributeMarshaller<Attributes>(
                new EnumTypeMarshaller<MCDMState>(MCDMStateMarshaller.instance));
    }
    
    /**
     * Stream layout: first measure, then three flag-and-count pairs, then worst state; nothing is
     * written for a parent class.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
	    AssociatedMCDMMeasures value = AssociatedMCDMMeasures.class.cast(o);
	    _firstAssociatedMCDMMeasure.marshall(value.getFirstAssociatedMCDMMeasure(), stream, context);
	    boolean notNull = !value.isNrAssociatedMCDMRegulationsNull();
	    // The flag is written even when the count is absent, so the reader always finds a boolean
	    // here. Example: regulations 3 present and reroutings absent give true, 3, then false with
	    // no int after it.
	    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
	    if(notNull) _nrAssociatedMCDMRegulations.marshall(value.getNrAssociatedMCDMRegulations(), stream, context);
	    boolean notNull1 = !value.isNrAssociatedMCDMReroutingsNull();
	    BooleanTypeMarshaller.instance.marshallPrimitive(notNull1, stream, context);
	    if(notNull1) _nrAssociatedMCDMReroutings.marshall(value.getNrAssociatedMCDMReroutings(), stream, context);
	    boolean notNull2 = !value.isNrAssociatedMCDMOnlyMeasuresNull();
	    BooleanTypeMarshaller.instance.marshallPrimitive(notNull2, stream, context);
	    if(notNull2) _nrAssociatedMCDMOnlyMeasures.marshall(value.getNrAssociatedMCDMOnlyMeasures(), stream, context);
	    // The worst state has no presence flag; the getter's value goes straight to its attribute
	    // marshaller.
	    _worstMCDMState.marshall(value.getWorstMCDMState(), stream, context);
    }
    
    @Override
    public AssociatedMCDMMeasures unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
	    AssociatedMCDMMeasures value = new AssociatedMCDMMeasures();
	    // Fills the fresh object through the overload that accepts an existing instance.
	    unmarshall(value, stream, context);
	    return value;
    }
    
    protected void unmarshall(AssociatedMCDMMeasures value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
	    // Reads must follow marshall's order exactly; one missing or extra flag read would
	    // misalign every field after it.
	    value.setFirstAssociatedMCDMMeasure((MeasureTypeAndId) _firstAssociatedMCDMMeasure.unmarshall(stream, context));
	    boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
	    // When the flag is false the setter is skipped, so the count keeps the state of a freshly
	    // constructed AssociatedMCDMMeasures.
	    if(notNull) value.setNrAssociatedMCDMRegulations(_nrAssociatedMCDMRegulations.unmarshallInt(stream, context));
	    boolean notNull1 = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
	    if(notNull1) value.setNrAssociatedMCDMReroutings(_nrAssociatedMCDMReroutings.unmarshallInt(stream, context));
	    boolean notNull2 = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
	    if(notNull2) value.setNrAssociatedMCDMOnlyMeasures(_nrAssociatedMCDMOnlyMeasures.unmarshallInt(stream, context));
	    value.setWorstMCDMState((MCDMState) _worstMCDMState.unmarshall(stream, context));
    }
    
    /**
     * No parent call here; the output holds at most these five child nodes.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
	    AssociatedMCDMMeasures value = AssociatedMCDMMeasures.class.cast(o);
		if(value.getFirstAssociatedMCDMMeasure() != null) {
			stream.startNode(Attributes.firstAssociatedMCDMMeasure.name());
			_firstAssociatedMCDMMeasure.toXml(value.getFirstAssociatedMCDMMeasure(), stream, context);
			stream.endNode();
		}
	    // Counts are tested with isXxxNull rather than a null comparison, and absent ones emit no
	    // node.
	    if(!value.isNrAssociatedMCDMRegulationsNull()) {
			stream.startNode(Attributes.nrAssociatedMCDMRegulations.name());
			// The false argument here matches the one passed to fromXmlPrimitive when the same
			// node is read back.
			IntTypeMarshaller.instance.toXml(value.getNrAssociatedMCDMRegulations(), false, stream, context);
			stream.endNode();
		}
	    if(!value.isNrAssociatedMCDMReroutingsNull()) {
			stream.startNode(Attributes.nrAssociatedMCDMReroutings.name());
			IntTypeMarshaller.instance.toXml(value.getNrAssociatedMCDMReroutings(), false, stream, context);
			stream.endNode();
		}
	    if(!value.isNrAssociatedMCDMOnlyMeasuresNull()) {
			stream.startNode(Attributes.nrAssociatedMCDMOnlyMeasures.name());
			IntTypeMarshaller.instance.toXml(value.getNrAssociatedMCDMOnlyMeasures(), false, stream, context);
			stream.endNode();
		}
	    if(value.getWorstMCDMState() != null) {
			stream.startNode(Attributes.worstMCDMState.name());
			_worstMCDMState.toXml(value.getWorstMCDMState(), stream, context);
			stream.endNode();
		}
    }
    
    @Override
    public AssociatedMCDMMeasures fromXml(XmlUnmarshaller stream,
            XmlUnmarshallingContext context) {
	    AssociatedMCDMMeasures value = new AssociatedMCDMMeasures(); 
        // Children may come in any order since each is matched by name; the moveDown/moveUp pair
        // returns the cursor to this element between children.
        while(stream.hasMoreChildren()) {
        	stream.moveDown();
        	attributeFromXml(value, stream, context);
        	stream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(AssociatedMCDMMeasures value,
            XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    	boolean result = false;
    	Attributes attribute = null;
    	try {
    		// Names outside Attributes make valueOf throw. The catch turns that into result false.
    		attribute = Attributes.valueOf(stream.getNodeName());
    		switch(attribute) {
    			case firstAssociatedMCDMMeasure:
					value.setFirstAssociatedMCDMMeasure((MeasureTypeAndId) _firstAssociatedMCDMMeasure.fromXml(stream, context));
					result = true;
					break;
				case nrAssociatedMCDMRegulations:
					// A count node present in the XML calls the setter; a missing node leaves the
					// count as constructed.
					value.setNrAssociatedMCDMRegulations(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case nrAssociatedMCDMReroutings:
					value.setNrAssociatedMCDMReroutings(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case nrAssociatedMCDMOnlyMeasures:
					value.setNrAssociatedMCDMOnlyMeasures(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
		  		case worstMCDMState:
					value.setWorstMCDMState((MCDMState) _worstMCDMState.fromXml(stream, context));
					result = true;
					break;
	    	}
		} catch(IllegalArgumentException e) {
			// A set attribute means the failure came from parsing the value, not from an unknown
			// name, so it is rethrown.
			if (attribute != null) {
				throw e;
			}
		}
		// There is no parent to fall back on, so any name outside Attributes ends here; example: a
		// node named foo throws "No attribute foo in class AssociatedMCDMMeasures", and a normal
		// return is always true.
		if(!result) throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class AssociatedMCDMMeasures");
		return result;
    }

}
