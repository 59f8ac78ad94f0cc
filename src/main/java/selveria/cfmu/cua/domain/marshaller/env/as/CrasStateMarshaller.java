/*
 * Converts CrasState objects to and from binary and XML, appending six fields to those of
 * ComposedAirspaceStateMarshaller: two strings, an array of SpaceBlock, an array of
 * ExtSpecialDayTimeTable and two booleans. The parent's data always comes first, followed by these
 * fields in one fixed order that the binary writer and reader share. The two booleans are
 * optional: in binary each is preceded by a presence flag, and in XML each is written only when
 * set. XML reading dispatches child elements by name and hands unknown ones to the parent.
 */
package selveria.cfmu.cua.domain.marshaller.env.as;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.ExtSpecialDayTimeTable;
import selveria.cfmu.cua.domain.env.as.CrasState;
import selveria.cfmu.cua.domain.env.as.SpaceBlock;
import selveria.cfmu.cua.domain.marshaller.ExtSpecialDayTimeTableMarshaller;

/**
 * 
 * Marshaller for class CrasState
 */
public class CrasStateMarshaller extends ComposedAirspaceStateMarshaller {

	/** Attributes of this class */
	public static enum Attributes{
        /** inherited. */
        period,

        /** inherited. */
        capacities,

        /** inherited. */
        name,

        /** inherited. */
        note,

        /** inherited. */
        skipIn,

        /** inherited. */
        skipOut,

        /** inherited. */
        displayName,

        /** inherited. */
        composedAirspaces,

		/**
		 * These six constants are the element names this class reads and writes itself. The
		 * earlier, inherited names pass valueOf but fall through the switch to the parent.
		 */
		airspaceIndicator,
		
		category,
		
		airspaceBlocks,
		
		availability,
		
		during,
		
		enableFraRestrictionGeneration;
	}

	/** The unique instance */
	public static final CrasStateMarshaller instance = new CrasStateMarshaller(CrasState.class, false, false);

    /**
     * All six fields stay null until initialise runs, so it must be called on the shared instance
     * before any marshalling method.
     */
    public AttributeMarshaller<CrasStateMarshaller.Attributes> _airspaceIndicator;
    public AttributeMarshaller<CrasStateMarshaller.Attributes> _category;
    public AttributeMarshaller<CrasStateMarshaller.Attributes> _airspaceBlocks;
    public AttributeMarshaller<CrasStateMarshaller.Attributes> _availability;
    public AttributeMarshaller<CrasStateMarshaller.Attributes> _during;
    public AttributeMarshaller<CrasStateMarshaller.Attributes> _enableFraRestrictionGeneration;

    /** {@inheritDoc} */
    @Override
    public void initialise() {
    	super.initialise();
        _airspaceIndicator = new AttributeMarshaller<>(StringTypeMarshaller.instance);
        _category = new AttributeMarshaller<>(StringTypeMarshaller.instance);
        // The array marshallers are built around the element marshallers of the shared
        // SpaceBlockMarshaller and ExtSpecialDayTimeTableMarshaller instances.
        _airspaceBlocks = new AttributeMarshaller<>(new ArrayTypeMarshaller<SpaceBlock>(SpaceBlockMarshaller.instance.getTypeMarshaller()));
        _availability = new AttributeMarshaller<>(new ArrayTypeMarshaller<selveria.cfmu.cua.domain.ExtSpecialDayTimeTable>(ExtSpecialDayTimeTableMarshaller.instance.getTypeMarshaller()));
        // These two serve only the binary path; toXml and attributeFromXml call
        // BooleanTypeMarshaller.instance directly.
        _during = new AttributeMarshaller<>(BooleanTypeMarshaller.instance);
        _enableFraRestrictionGeneration = new AttributeMarshaller<>(BooleanTypeMarshaller.instance);
    }
    
    /** {@inheritDoc} */
    @Override
    public void marshall(Object source, BinaryMarshaller<?> stream, MarshallingContext context){
    	super.marshall(source, stream, context);
        CrasState value = CrasState.class.cast(source);
        // Written in the order indicator, category, blocks, availability. unmarshall reads them
        // back in that same order, so reordering one side alone corrupts every later field.
        _airspaceIndicator.marshall(value.getAirspaceIndicator(), stream, context);
        _category.marshall(value.getCategory(), stream, context);
        _airspaceBlocks.marshall(value.getAirspaceBlocks(), stream, context);
        _availability.marshall(value.getAvailability(), stream, context);
        boolean notNull;
        // The booleans are optional, as tracked by isDuringNull, so a presence flag is written
        // first. An unset during writes just false, while during set to true writes true and then
        // true.
        notNull = !value.isDuringNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
	        _during.marshall(value.getDuring(), stream, context);
        }
        // Same flag-then-value pattern. This flag is written whether or not during was present, so
        // the reader always finds one flag per optional boolean.
        notNull = !value.isEnableFraRestrictionGenerationNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
	        _enableFraRestrictionGeneration.marshall(value.getEnableFraRestrictionGeneration(), stream, context);
        }
    }
    
    /** {@inheritDoc} */
    @Override
    public CrasState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context){
    	CrasState value = new CrasState();
    	unmarshall(value, stream, context);
    	return value;
    }
    
    protected void unmarshall(CrasState value, BinaryUnmarshaller<?> stream, UnmarshallingContext context){
    	super.unmarshall(value, stream, context);
        // Mirrors marshall step by step; each cast matches the type given to the attribute
        // marshaller in initialise.
        value.setAirspaceIndicator((String) _airspaceIndicator.unmarshall(stream, context));
        value.setCategory((String) _category.unmarshall(stream, context));
        value.setAirspaceBlocks((SpaceBlock[]) _airspaceBlocks.unmarshall(stream, context));
        value.setAvailability((ExtSpecialDayTimeTable[]) _availability.unmarshall(stream, context));
        boolean notNull;
        // A false flag skips the setter, so an absent during keeps whatever a new CrasState holds,
        // and no value is consumed for it.
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
	        value.setDuring(_during.unmarshallBoolean(stream, context));
        }
        // The second flag is read right after the first flag or its value, matching the writer's
        // layout.
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
	        value.setEnableFraRestrictionGeneration(_enableFraRestrictionGeneration.unmarshallBoolean(stream, context));
        }
    }
 
    /** {@inheritDoc} */
    @Override
    public void toXml(Object source, XmlMarshaller stream, XmlMarshallingContext context){
    	super.toXml(source, stream, context);
        CrasState value = CrasState.class.cast(source);
    	// Null strings and arrays produce no element, so a round trip through XML leaves them at
    	// the new object's defaults.
    	if (value.getAirspaceIndicator() != null)   {
    		stream.startNode(Attributes.airspaceIndicator.name());
			_airspaceIndicator.toXml(value.getAirspaceIndicator(), stream, context);
			stream.endNode();
    	}
    	if (value.getCategory() != null)   {
    		stream.startNode(Attributes.category.name());
			_category.toXml(value.getCategory(), stream, context);
			stream.endNode();
    	}
    	if (value.getAirspaceBlocks() != null)   {
    		stream.startNode(Attributes.airspaceBlocks.name());
			_airspaceBlocks.toXml(value.getAirspaceBlocks(), stream, context);
			stream.endNode();
    	}
    	if (value.getAvailability() != null)   {
    		stream.startNode(Attributes.availability.name());
			_availability.toXml(value.getAvailability(), stream, context);
			stream.endNode();
    	}
        // An unset boolean is omitted entirely rather than written as false, which keeps absent
        // and false distinguishable after reading back.
        if (!value.isDuringNull()) {
    		stream.startNode(Attributes.during.name());
    		BooleanTypeMarshaller.instance.toXml(value.getDuring(), false, stream, context);
    		stream.endNode();
        }
        if (!value.isEnableFraRestrictionGenerationNull()) {
    		stream.startNode(Attributes.enableFraRestrictionGeneration.name());
    		BooleanTypeMarshaller.instance.toXml(value.getEnableFraRestrictionGeneration(), false, stream, context);
    		stream.endNode();
        }
    }

    /** {@inheritDoc} */
    @Override
    public CrasState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context){
		CrasState value = new CrasState();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            // The return value is unused because attributeFromXml throws for any element it cannot
            // place; moveDown and moveUp bracket each child.
            attributeFromXml(value, stream, context);
    		stream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(CrasState value, XmlUnmarshaller stream, XmlUnmarshallingContext context){
    	boolean result = false;
    	Attributes attribute = null;
    	try{
    		// An unknown name makes valueOf throw with attribute still null. An inherited name
    		// such as period matches no case and leaves result false.
    		attribute = Attributes.valueOf(stream.getNodeName());
	   		switch (attribute) {
                case airspaceIndicator:
                    value.setAirspaceIndicator((String) _airspaceIndicator.fromXml(stream, context));
                    result = true;
                    break;
                case category:
                    value.setCategory((String) _category.fromXml(stream, context));
                    result = true;
                    break;
                case airspaceBlocks:
                    value.setAirspaceBlocks((SpaceBlock[]) _airspaceBlocks.fromXml(stream, context));
                    result = true;
                    break;
                case availability:
                    value.setAvailability((ExtSpecialDayTimeTable[]) _availability.fromXml(stream, context));
                    result = true;
                    break;
                case during:
                    // Read with BooleanTypeMarshaller directly, mirroring the toXml call with the
                    // same false argument.
                    value.setDuring(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case enableFraRestrictionGeneration:
                    value.setEnableFraRestrictionGeneration(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
    		}
        }catch(IllegalArgumentException e){
        	// A non-null attribute means the failure happened while reading the content of a
        	// recognised element, so it is propagated rather than treated as an unknown name.
        	if (attribute != null) {
        		throw e;
        	}
        	/* OK if we come here */
        }
        // The parent gets each element this class did not consume, including the inherited names.
        if (!result)  result = super.attributeFromXml(value, stream, context);          

        // For example, an element named foo that no level recognises produces No attribute foo in
        // class CrasState.
        if(!result)
            throw new  IllegalArgumentException("No attribute "+stream.getNodeName()+" in class "+CrasState.class.getSimpleName());
        return result;
    }
    
    /** Constructor
     * @param type the type of the marshaller
     * @param isAbstract true if this marshaller is abstract
     * @param isFinal true if this marshaller is final */
    protected CrasStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    	// The shared instance passes CrasState.class with both flags false.
    	super(type, isAbstract, isFinal);
    }

}
