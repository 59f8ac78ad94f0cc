/*
 * Converts DbrVolIdPerRl replies, a day of traffic plus an array of selected locations, to and
 * from binary and XML through a single shared instance. initialise must run first, because it is
 * the only place the two attribute marshallers are assigned. In every direction the
 * ReplyMarshaller base handles its part before the local fields, which follow as day of traffic
 * and then selected locations. XML output omits null fields. XML input dispatches on child element
 * names and passes unknown names, as well as timeStamp and error, to the base class.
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
import selveria.cfmu.cua.domain.atfcm.DbrVolIdPerRl;
import selveria.cfmu.cua.domain.atfcm.SelectedLocation;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;

public class DbrVolIdPerRlMarshaller extends ReplyMarshaller {
	
	/**
	 The instance of this singleton.
	*/
	public static final DbrVolIdPerRlMarshaller instance = new DbrVolIdPerRlMarshaller(
			DbrVolIdPerRl.class,
			false,
			false);
	
	/**
	Attribute names of the class DbrVolIdPerRl
	*/
	public static enum Attributes {
		/**
		 * Only dayOfTraffic and selectedLocations have switch cases, so the first two names are
		 * accepted by valueOf but left to the base class.
		 */
		timeStamp,
		error,
		dayOfTraffic,
		selectedLocations
	}
	
	// cache for standard marshalling rules or attribute marshaller
	public AttributeMarshaller<Attributes> _dayOfTraffic;
	public AttributeMarshaller<Attributes> _selectedLocations;

	protected DbrVolIdPerRlMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}	

	/**
	 * Base initialisation first, then the date marshaller and the array marshaller built on
	 * SelectedLocationMarshaller's type marshaller.
	 */
	public void initialise() {
		super.initialise();
		
		// cache the attribute marshallers
		_dayOfTraffic = new AttributeMarshaller<Attributes>(DateMarshaller.instance.getTypeMarshaller());
		_selectedLocations = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(SelectedLocationMarshaller.instance.getTypeMarshaller()));
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Base data goes first, then day of traffic and locations; unmarshall reads them back in
		// this same order, so both sides must change together.
		super.marshall(o, stream, context);
		
		DbrVolIdPerRl value = DbrVolIdPerRl.class.cast(o);
		_dayOfTraffic.marshall(value.getDayOfTraffic(), stream, context);
		_selectedLocations.marshall(value.getSelectedLocations(), stream, context);
	}
	
	public DbrVolIdPerRl unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		DbrVolIdPerRl value = new DbrVolIdPerRl();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(DbrVolIdPerRl value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Must consume fields in the order marshall wrote them: base, date, then the location
		// array.
		super.unmarshall(value, stream, context);
		
		value.setDayOfTraffic((Date)_dayOfTraffic.unmarshall(stream, context));
		value.setSelectedLocations((SelectedLocation[])(SelectedLocation[])_selectedLocations.unmarshall(stream, context));
	}
	
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
		
		DbrVolIdPerRl value = DbrVolIdPerRl.class.cast(o);
		// A null day or a null location array produces no element at all, so fromXml simply leaves
		// that field unset.
		if (value.getDayOfTraffic() != null) {
			stream.startNode(Attributes.dayOfTraffic.name());
			_dayOfTraffic.toXml(value.getDayOfTraffic(), stream, context);
			stream.endNode();
		}
		if (value.getSelectedLocations() != null) {
			stream.startNode(Attributes.selectedLocations.name());
			_selectedLocations.toXml(value.getSelectedLocations(), stream, context);
			stream.endNode();
		}
	}

	public DbrVolIdPerRl fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		DbrVolIdPerRl value = new DbrVolIdPerRl();
		// Each child element is dispatched to attributeFromXml, which throws on a name nobody
		// accepts, so the loop either reads every child or aborts.
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(DbrVolIdPerRl value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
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
				case selectedLocations:
					value.setSelectedLocations((SelectedLocation[])(SelectedLocation[])_selectedLocations.fromXml(stream, context));
					result = true;
					break;
			}
		}
		catch(IllegalArgumentException e) {
			// A name that valueOf rejects leaves attribute null and is swallowed here, while an
			// IllegalArgumentException from a field reader after a successful lookup is rethrown.
			if (attribute != null) {
				throw e;
			}
			// do nothing
		}
		
		// treat inherited attributes from the base class
		if (!result) {
			// For example, an element named error passes valueOf, matches no case and is accepted
			// here only if the base class returns true; otherwise the exception below names the
			// element.
			result = super.attributeFromXml(value, stream, context);
		}
		
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + 
											   " in class DbrVolIdPerRl");
		}
		return result;
	}


}
