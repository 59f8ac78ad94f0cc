package selveria.cfmu.e_helpdesk.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.e_helpdesk.iem.FlightRegulationInfo;

/**
 * Marshaller/Unmarshaller for the FlightRegulationInfo class.<br>
 * 
 * The unique instance is available through the <code>instance</code> public static final field.
 * 
 * 
 */
public final class FlightRegulationInfoMarshaller extends ClassMarshaller {
	
	/**
	 * Unique instance of {@link FlightRegulationInfoMarshaller}.
	 */
	public static final FlightRegulationInfoMarshaller instance =
		new FlightRegulationInfoMarshaller(FlightRegulationInfo.class, false, true);
	
	
	
	/**
	 * Constructor for instanciating the unique {@link FlightRegulationInfoMarshaller} instance.<br>
	 * 
	 * @param type
	 * @param isAbstract 
	 * @param isFinal 
	 */
	protected FlightRegulationInfoMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
		super(type, isAbstract, isFinal);
	}
	
	
	
	/*
	 * Creates the marshallers of the attributes.
	 * (non-Javadoc)
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#initialise()
	 */
	@Override
	public void initialise() {
		
		super.initialise();
		
		// The attribute marshallers are created here, not where the fields are declared, so every
		// field stays null until initialise() has run. Calling marshall, unmarshall, toXml or
		// fromXml before that fails with a NullPointerException.
		_mostPenalisingRegulation = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_ctot = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
		_delay = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_cdmFlight = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		_cobt = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
		_mostPenalisingRegulationAverageDelay = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_sitTime = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
		_suitableForManualImprovement = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
	}
	
	
	
	
	/*
	 * Marshaller for the mostPenalisingRegulation attribute.
	 * Type = java.lang.String (no primitive type).
	 */
	public AttributeMarshaller<Attributes> _mostPenalisingRegulation;
	
	
	/*
	 * Marshaller for the ctot attribute.
	 * Type = long (primitive).
	 */
	public AttributeMarshaller<Attributes> _ctot;
	
	
	/*
	 * Marshaller for the delay attribute.
	 * Type = int (primitive).
	 */
	public AttributeMarshaller<Attributes> _delay;


	/*
	 * Marshaller for the cdmFlight attribute.
	 * Type = boolean (primitive).
	 */
	public AttributeMarshaller<Attributes> _cdmFlight;
	
	
	/*
	 * Marshaller for the cobt attribute.
	 * Type = long (primitive).
	 */
	public AttributeMarshaller<Attributes> _cobt;
	
	/*
	 * Marshaller for the mostPenalisingRegulationAverageDelay attribute.
	 * Type = int (primitive).
	 */
	public AttributeMarshaller<Attributes> _mostPenalisingRegulationAverageDelay;


	/*
	 * Marshaller for the sitTime attribute.
	 * Type = long (primitive).
	 */
	public AttributeMarshaller<Attributes> _sitTime;


	/*
	 * Marshaller for the suitableForManualImprovement attribute.
	 * Type = boolean (primitive).
	 */
	public AttributeMarshaller<Attributes> _suitableForManualImprovement;

	
	
	/**
	 * Enumeration of all the attributes of the <code>FlightRegulationInfo</code> class.
	 */
	public enum Attributes {
		/**
		 * Constant names double as XML element names: toXml writes name() and attributeFromXml
		 * reads with valueOf. Renaming a constant changes the XML format and stops older documents
		 * from being read. The binary format does not use these ordinals.
		 */
		mostPenalisingRegulation, ctot, delay, cdmFlight, cobt, mostPenalisingRegulationAverageDelay, sitTime,
		suitableForManualImprovement
	}
	


	
/*
-------------------------------------------------
--       BinaryMarshaller / Unmarshaller       --
-------------------------------------------------
*/
	
	
	/*
	 * (non-Javadoc)
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#marshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
	 */
	public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {

		// A non-FlightRegulationInfo argument throws ClassCastException here. A null argument
		// passes the cast and then fails on the first getter.
		FlightRegulationInfo value = FlightRegulationInfo.class.cast(o);
		
		// No presence flag is written for this attribute, unlike the primitive ones below. Its
		// null handling is left entirely to _mostPenalisingRegulation.
		_mostPenalisingRegulation.marshall(value.getMostPenalisingRegulation(), stream, context);
		
		// Each primitive attribute is written as a boolean presence flag, followed by the value
		// only when the flag is true. The binary stream carries no names, so the order and shape
		// of these flag/value pairs must match unmarshall exactly. Adding, removing or reordering
		// one breaks data written by the other side.
		boolean ctotNotNull = !value.isCtotNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(ctotNotNull, stream, context);
		if (ctotNotNull) {
			_ctot.marshall(value.getCtot(), stream, context);
		}
		
		boolean delayNotNull = !value.isDelayNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(delayNotNull, stream, context);
		if (delayNotNull) {
			_delay.marshall(value.getDelay(), stream, context);
		}
		
		boolean cdmFlightNotNull = !value.isCdmFlightNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(cdmFlightNotNull, stream, context);
		if (cdmFlightNotNull) {
			_cdmFlight.marshall(value.getCdmFlight(), stream, context);
		}
		
		boolean cobtNotNull = !value.isCobtNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(cobtNotNull, stream, context);
		if (cobtNotNull) {
			_cobt.marshall(value.getCobt(), stream, context);
		}
		
		boolean averageDelayNotNull = !value.isMostPenalisingRegulationAverageDelayNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(averageDelayNotNull, stream, context);
		if (averageDelayNotNull) {
			_mostPenalisingRegulationAverageDelay.marshall(value.getMostPenalisingRegulationAverageDelay(), stream,
				context);
		}

		boolean sitTimeNotNull = !value.isSitTimeNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(sitTimeNotNull, stream, context);
		if (sitTimeNotNull) {
			_sitTime.marshall(value.getSitTime(), stream, context);
		}

		boolean suitableNotNull = !value.isSuitableForManualImprovementNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(suitableNotNull, stream, context);
		if (suitableNotNull) {
			_suitableForManualImprovement.marshall(value.getSuitableForManualImprovement(), stream, context);
		}
	}

	
	/*
	 * (non-Javadoc)
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
	 */
	@Override
	public FlightRegulationInfo unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		
		// Attributes whose presence flag reads false are never set, so they keep whatever state a
		// freshly constructed FlightRegulationInfo has.
		FlightRegulationInfo value = new FlightRegulationInfo();
		unmarshall(value, stream, context);
		return value;
	}
	
	
	/**
	 * Fully unmarshall the data streamed for a FlightRegulationInfo instance.<br>
	 * 
	 * @param value the value to unmarshall into
	 * @param stream the stream from which data is unmarshalled
	 * @param context the unmarshalling context
	 */
	protected void unmarshall(final FlightRegulationInfo value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		
		// Reads in exactly the order marshall writes: the string first, then each flag followed by
		// its value when the flag is true.
		value.setMostPenalisingRegulation((String) _mostPenalisingRegulation.unmarshall(stream, context));
		
		// When the flag is false no value bytes follow, so nothing more is read for this attribute
		// and the setter is not called.
		boolean ctotNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (ctotNotNull) {
			value.setCtot(_ctot.unmarshallLong(stream, context));
		}

		boolean delayNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (delayNotNull) {
			value.setDelay(_delay.unmarshallInt(stream, context));
		}
		
		boolean cdmFlightNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (cdmFlightNotNull) {
			value.setCdmFlight(_cdmFlight.unmarshallBoolean(stream, context));
		}
		
		boolean cobtNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (cobtNotNull) {
			value.setCobt(_cobt.unmarshallLong(stream, context));
		}

		boolean averageDelayNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (averageDelayNotNull) {
			value.setMostPenalisingRegulationAverageDelay(_mostPenalisingRegulationAverageDelay.unmarshallInt(stream,
				context));
		}

		boolean sitTimeNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (sitTimeNotNull) {
			value.setSitTime(_sitTime.unmarshallLong(stream, context));
		}

		boolean suitableNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (suitableNotNull) {
			value.setSuitableForManualImprovement(_suitableForManualImprovement.unmarshallBoolean(stream, context));
		}
	}

	
	

/*
-------------------------------------------------
--             XmlMarshaller                   --
-------------------------------------------------
*/
	
	
	/*
	 * (non-Javadoc)
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
	 */
	public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {

		// Absent values produce no element at all. fromXml then never sees them and leaves them as
		// the new instance has them.
		FlightRegulationInfo value = FlightRegulationInfo.class.cast(o);
		
		if (value.getMostPenalisingRegulation() != null) {
			stream.startNode(Attributes.mostPenalisingRegulation.name());
			_mostPenalisingRegulation.toXml(value.getMostPenalisingRegulation(), stream, context);
			stream.endNode();
		}
		
		if (!value.isCtotNull()) {
			stream.startNode(Attributes.ctot.name());
			LongTypeMarshaller.instance.toXml(value.getCtot(), false, stream, context);
			stream.endNode();
		}
		
		if (!value.isDelayNull()) {
			stream.startNode(Attributes.delay.name());
			IntTypeMarshaller.instance.toXml(value.getDelay(), false, stream, context);
			stream.endNode();
		}
		
		if (!value.isCdmFlightNull()) {
			stream.startNode(Attributes.cdmFlight.name());
			BooleanTypeMarshaller.instance.toXml(value.getCdmFlight(), false, stream, context);
			stream.endNode();
		}
		
		if (!value.isCobtNull()) {
			stream.startNode(Attributes.cobt.name());
			LongTypeMarshaller.instance.toXml(value.getCobt(), false, stream, context);
			stream.endNode();
		}
		
		if (!value.isMostPenalisingRegulationAverageDelayNull()) {
			stream.startNode(Attributes.mostPenalisingRegulationAverageDelay.name());
			IntTypeMarshaller.instance.toXml(value.getMostPenalisingRegulationAverageDelay(), false, stream, context);
			stream.endNode();
		}

		if (!value.isSitTimeNull()) {
			stream.startNode(Attributes.sitTime.name());
			LongTypeMarshaller.instance.toXml(value.getSitTime(), false, stream, context);
			stream.endNode();
		}

		if (!value.isSuitableForManualImprovementNull()) {
			stream.startNode(Attributes.suitableForManualImprovement.name());
			BooleanTypeMarshaller.instance.toXml(value.getSuitableForManualImprovement(), false, stream, context);
			stream.endNode();
		}
	}
	
	
	
	/*
	 * (non-Javadoc)
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
	 */
	@Override
	public FlightRegulationInfo fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		
		FlightRegulationInfo value = new FlightRegulationInfo();
		
		// Child elements may come in any order. If the same element appears twice, the later one
		// overwrites the earlier. Any unknown element aborts the whole read with
		// IllegalArgumentException.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}
	
	
	/**
	 * Extract field information from XML ...
	 * 
	 * @param value Object to unmarshall into
	 * @param stream XML stream to unmarshall fromXml
	 * @param context
	 * 
	 * @return TRUE if the field information could be extracted
	 * @throws IllegalArgumentException if the current element is not an attribute of this class
	 */
	protected boolean attributeFromXml(final FlightRegulationInfo value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		
		boolean result = false;
		
		// The try covers the whole switch, but an IllegalArgumentException raised while reading or
		// setting a value is passed on to the caller. It is not reported as "No attribute ...",
		// unlike an unknown element name.
		Attributes attribute = null;
		try {
			
			// valueOf throws IllegalArgumentException for a name that is not a constant of
			// Attributes. The catch below turns that into the error thrown after it.
			attribute = Attributes.valueOf(stream.getNodeName());
			
			switch (attribute) {
				
				case mostPenalisingRegulation:
					value.setMostPenalisingRegulation((String) _mostPenalisingRegulation.fromXml(stream, context));
					result = true;
					break;
					
				case ctot:
					value.setCtot(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
					
				case delay:
					value.setDelay(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
					
				case cdmFlight:
					value.setCdmFlight(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
					
				case cobt:
					value.setCobt(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
					
				case mostPenalisingRegulationAverageDelay:
					value.setMostPenalisingRegulationAverageDelay(IntTypeMarshaller.instance.fromXmlPrimitive(
							false, stream, context));
					result = true;
					break;

				case sitTime:
					value.setSitTime(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;

				case suitableForManualImprovement:
					value.setSuitableForManualImprovement(BooleanTypeMarshaller.instance.fromXmlPrimitive(
							false, stream, context));
					result = true;
					break;
			}
		}
		
		catch (IllegalArgumentException iaEx) {
			if (attribute != null) {
				throw iaEx;
			}
			// the current XML element could not be read as an attribute of FlightRegulationInfo class
			result = false;
		}
		
		// result is only true when a case has run, so this method either throws or returns true;
		// it never returns false.
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FlightRegulationInfo");
		}

		return result;
	}
	
}
