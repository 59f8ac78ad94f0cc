/*
 * Converts DbrVolIdPerTvs replies, a day of traffic plus an array of selected traffic volume sets,
 * between objects and binary or XML through one shared instance. The two attribute marshallers
 * exist only after initialise has run, so it must precede any other call. The ReplyMarshaller base
 * always processes its part before the local fields, which follow as day of traffic and then the
 * tv set array. Null fields are dropped from XML output. On XML input, child element names are
 * matched against Attributes, and anything without a local case goes to the base class.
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
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.atfcm.DbrVolIdPerTvs;
import selveria.cfmu.cua.domain.atfcm.SelectedTvSet;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;

public class DbrVolIdPerTvsMarshaller extends ReplyMarshaller {
	
	/**
	 The instance of this singleton.
	*/
	public static final DbrVolIdPerTvsMarshaller instance = new DbrVolIdPerTvsMarshaller(
			DbrVolIdPerTvs.class,
			false,
			false);
	
	/**
	Attribute names of the class DbrVolIdPerTvs
	*/
	public static enum Attributes {
		/**
		 * timeStamp and error are listed for valueOf but have no local case, so their elements
		 * reach the base class's attributeFromXml.
		 */
		timeStamp,
		error,
		dayOfTraffic,
		selectedTvSets
	}
	
	// cache for standard marshalling rules or attribute marshaller
	public AttributeMarshaller<Attributes> _dayOfTraffic;
	public AttributeMarshaller<Attributes> _selectedTvSets;

	protected DbrVolIdPerTvsMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}	

	/**
	 * Assigns the date marshaller and an array marshaller over SelectedTvSetMarshaller's type
	 * marshaller, after the base initialise.
	 */
	public void initialise() {
		super.initialise();
		
		// cache the attribute marshallers
		_dayOfTraffic = new AttributeMarshaller<Attributes>(DateMarshaller.instance.getTypeMarshaller());
		_selectedTvSets = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(SelectedTvSetMarshaller.instance.getTypeMarshaller()));
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Writing order is base part, date, tv set array; the protected unmarshall must read in
		// this identical order.
		super.marshall(o, stream, context);
		
		DbrVolIdPerTvs value = DbrVolIdPerTvs.class.cast(o);
		_dayOfTraffic.marshall(value.getDayOfTraffic(), stream, context);
		_selectedTvSets.marshall(value.getSelectedTvSets(), stream, context);
	}
	
	public DbrVolIdPerTvs unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		DbrVolIdPerTvs value = new DbrVolIdPerTvs();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(DbrVolIdPerTvs value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Reads the base part before the local fields, mirroring marshall step for step.
		super.unmarshall(value, stream, context);
		
		value.setDayOfTraffic((Date)_dayOfTraffic.unmarshall(stream, context));
		value.setSelectedTvSets((SelectedTvSet[])(SelectedTvSet[])_selectedTvSets.unmarshall(stream, context));
	}
	
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
		
		DbrVolIdPerTvs value = DbrVolIdPerTvs.class.cast(o);
		// Absent fields yield no element, so XML round trips leave those setters uncalled.
		if (value.getDayOfTraffic() != null) {
			stream.startNode(Attributes.dayOfTraffic.name());
			_dayOfTraffic.toXml(value.getDayOfTraffic(), stream, context);
			stream.endNode();
		}
		if (value.getSelectedTvSets() != null) {
			stream.startNode(Attributes.selectedTvSets.name());
			_selectedTvSets.toXml(value.getSelectedTvSets(), stream, context);
			stream.endNode();
		}
	}

	public DbrVolIdPerTvs fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		DbrVolIdPerTvs value = new DbrVolIdPerTvs();
		// Reads every child element through attributeFromXml and ignores its return value, since a
		// rejected element raises IllegalArgumentException rather than returning false.
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(DbrVolIdPerTvs value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		
		Attributes attribute = null;
		try {
			attribute = Attributes.valueOf(stream.getNodeName());

			// treat local attributes
			switch (attribute) {
				case dayOfTraffic:
					value.setDayOfTraffic((Date)_dayOfTraffic.fromXml(stream, context));
					result = true;
					break;
				case selectedTvSets:
					value.setSelectedTvSets((SelectedTvSet[])(SelectedTvSet[])_selectedTvSets.fromXml(stream, context));
					result = true;
					break;
			}
		}
		catch(IllegalArgumentException e) {
			// Only a failed valueOf leaves attribute null; errors raised by the date or array
			// reader after a successful lookup propagate to the caller.
			if (attribute != null) {
				throw e;
			}
			// do nothing
		}
		
		// treat inherited attributes from the base class
		if (!result) {
			// For example, an element named bar fails valueOf and arrives here, and if the base
			// class also refuses it the message below reads "No attribute bar in class
			// DbrVolIdPerTvs".
			result = super.attributeFromXml(value, stream, context);
		}
		
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + 
											   " in class DbrVolIdPerTvs");
		}
		return result;
	}


}
