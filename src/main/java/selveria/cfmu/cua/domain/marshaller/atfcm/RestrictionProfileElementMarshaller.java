/*
 * Converts RestrictionProfileElement objects, with nine fields for time, position, flight level,
 * distance, an identifier and enum classifications, to and from a positional binary stream and an
 * XML tree. initialise builds one AttributeMarshaller per field, delegating to the date, latitude,
 * longitude and comparison class marshallers, to enum marshallers wrapped in EnumTypeMarshaller,
 * and to int and string type marshallers; it must run before any conversion. coveredDistance and
 * Fl are ints tracked by isCoveredDistanceNull and isFlNull, so binary writes a presence boolean
 * before each and XML handles them through IntTypeMarshaller directly. Binary order is fixed and
 * must match between marshall and the protected unmarshall.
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
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateAndHms;
import selveria.cfmu.cua.domain.Latitude;
import selveria.cfmu.cua.domain.Longitude;
import selveria.cfmu.cua.domain.atfcm.Event;
import selveria.cfmu.cua.domain.atfcm.FlightModelComparison;
import selveria.cfmu.cua.domain.atfcm.FlightPlanProcessing;
import selveria.cfmu.cua.domain.atfcm.RestrictionProfileElement;
import selveria.cfmu.cua.domain.marshaller.DateAndHmsMarshaller;
import selveria.cfmu.cua.domain.marshaller.LatitudeMarshaller;
import selveria.cfmu.cua.domain.marshaller.LongitudeMarshaller;

public class RestrictionProfileElementMarshaller extends ClassMarshaller
{
	/**
	 * The attributes enum.
	 */
	public enum Attributes
	{
		/** timeOver. */
		timeOver,
		/** coveredDistance. */
		coveredDistance,
		/** flightPlanProcessing. */
		flightPlanProcessing,
		/** restrictionid. */
		restrictionid,
		/** event. */
		event,
		/** latitude. */
		latitude,
		/** longitude. */
		longitude,
		/** Fl. */
		Fl,
		/** flightModelComparison. */
		flightModelComparison;
	}

	/**
	 * Shared singleton; all nine field marshallers are null until initialise is called on it.
	 */
	public static final RestrictionProfileElementMarshaller instance =
			new RestrictionProfileElementMarshaller(RestrictionProfileElement.class, false, false);

	public AttributeMarshaller<Attributes> _timeOver;
	public AttributeMarshaller<Attributes> _coveredDistance;
	public AttributeMarshaller<Attributes> _flightPlanProcessing;
	public AttributeMarshaller<Attributes> _restrictionid;
	public AttributeMarshaller<Attributes> _event;
	public AttributeMarshaller<Attributes> _latitude;
	public AttributeMarshaller<Attributes> _longitude;
	public AttributeMarshaller<Attributes> _Fl;
	public AttributeMarshaller<Attributes> _flightModelComparison;

	/**
	 * Constructor.
	 * 
	 * @param c the binding class.
	 * @param isAbstract true if the binding class is abstract.
	 * @param isFinal true if the binding class is final.
	 */
	protected RestrictionProfileElementMarshaller(Class<?> c, boolean isAbstract, boolean isFinal)
	{
		super(c, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		super.initialise();

		_timeOver = new AttributeMarshaller<Attributes>(DateAndHmsMarshaller.instance.getTypeMarshaller());
		_coveredDistance = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		// The two enum fields wrap their singleton enum marshallers in an EnumTypeMarshaller,
		// whereas the class-typed fields take getTypeMarshaller from their class marshallers.
		_flightPlanProcessing =
				new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<FlightPlanProcessing>(
						FlightPlanProcessingMarshaller.instance));
		_restrictionid = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_event =
				new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<Event>(EventMarshaller.instance));
		_latitude = new AttributeMarshaller<Attributes>(LatitudeMarshaller.instance.getTypeMarshaller());
		_longitude = new AttributeMarshaller<Attributes>(LongitudeMarshaller.instance.getTypeMarshaller());
		// Fl and coveredDistance both use the int type marshaller; whether a value is present is
		// handled around it in marshall and unmarshall, not by the attribute marshaller.
		_Fl = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_flightModelComparison =
				new AttributeMarshaller<Attributes>(FlightModelComparisonMarshaller.instance.getTypeMarshaller());
	}

	public void marshall(Object obj, BinaryMarshaller<?> bs, MarshallingContext context)
	{
		RestrictionProfileElement value = RestrictionProfileElement.class.cast(obj);

		// The sequence below, including the two presence booleans, is the binary layout;
		// unmarshall reads the same items in the same order.
		_timeOver.marshall(value.getTimeOver(), bs, context);
		// A present distance of 120 writes true
		// and then 120, while an absent one writes only false and no int.
		boolean notNull = !value.isCoveredDistanceNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, bs, context);
		if (notNull)
		{
			_coveredDistance.marshall(value.getCoveredDistance(), bs, context);
		}
		_flightPlanProcessing.marshall(value.getFlightPlanProcessing(), bs, context);
		_restrictionid.marshall(value.getRestrictionid(), bs, context);
		_event.marshall(value.getEvent(), bs, context);
		_latitude.marshall(value.getLatitude(), bs, context);
		_longitude.marshall(value.getLongitude(), bs, context);
		// Fl follows the same presence scheme as coveredDistance; an absent Fl writes false, and
		// the next bytes belong to flightModelComparison.
		notNull = !value.isFlNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, bs, context);
		if (notNull)
		{
			_Fl.marshall(value.getFl(), bs, context);
		}
		_flightModelComparison.marshall(value.getFlightModelComparison(), bs, context);
	}

	public RestrictionProfileElement unmarshall(BinaryUnmarshaller<?> bs, UnmarshallingContext context)
	{
		// A fresh object is filled by the protected overload.
		RestrictionProfileElement value = new RestrictionProfileElement();
		this.unmarshall(value, bs, context);

		return value;
	}

	protected void unmarshall(RestrictionProfileElement value, BinaryUnmarshaller<?> bs,
			UnmarshallingContext context)
	{
		value.setTimeOver(_timeOver.unmarshall(bs, context));
		// The flag tells whether an int follows; when it is false no int is read and
		// setCoveredDistance is not called, leaving the field as the constructor left it.
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(bs, context);
		if (notNull)
		{
			value.setCoveredDistance(_coveredDistance.unmarshallInt(bs, context));
		}
		value.setFlightPlanProcessing(_flightPlanProcessing.unmarshall(bs, context));
		value.setRestrictionid(_restrictionid.unmarshall(bs, context));
		value.setEvent(_event.unmarshall(bs, context));
		value.setLatitude(_latitude.unmarshall(bs, context));
		value.setLongitude(_longitude.unmarshall(bs, context));
		// Reading the Fl flag at this point relies on the five preceding reads consuming exactly
		// what marshall wrote for those fields.
		notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(bs, context);
		if (notNull)
		{
			value.setFl(_Fl.unmarshallInt(bs, context));
		}
		value.setFlightModelComparison(_flightModelComparison.unmarshall(bs, context));
	}

	public void toXml(Object obj, XmlMarshaller xsw, XmlMarshallingContext context)
	{
		RestrictionProfileElement value = RestrictionProfileElement.class.cast(obj);

		if (value.getTimeOver() != null)
		{
			xsw.startNode(Attributes.timeOver.name());
			_timeOver.toXml(value.getTimeOver(), xsw, context);
			xsw.endNode();
		}
		// The null flags, not the int values, decide whether an element is written, so a distance
		// of 0 that is set still appears as an element while an unset one does not.
		if (!value.isCoveredDistanceNull())
		{
			xsw.startNode(Attributes.coveredDistance.name());
			// The int is written through IntTypeMarshaller directly rather than through
			// _coveredDistance; attributeFromXml reads it back with the matching fromXmlPrimitive
			// call using the same false argument.
			IntTypeMarshaller.instance.toXml(value.getCoveredDistance(), false, xsw, context);
			xsw.endNode();
		}
		if (value.getFlightPlanProcessing() != null)
		{
			xsw.startNode(Attributes.flightPlanProcessing.name());
			_flightPlanProcessing.toXml(value.getFlightPlanProcessing(), xsw, context);
			xsw.endNode();
		}
		if (value.getRestrictionid() != null)
		{
			xsw.startNode(Attributes.restrictionid.name());
			_restrictionid.toXml(value.getRestrictionid(), xsw, context);
			xsw.endNode();
		}
		if (value.getEvent() != null)
		{
			xsw.startNode(Attributes.event.name());
			_event.toXml(value.getEvent(), xsw, context);
			xsw.endNode();
		}
		if (value.getLatitude() != null)
		{
			xsw.startNode(Attributes.latitude.name());
			_latitude.toXml(value.getLatitude(), xsw, context);
			xsw.endNode();
		}
		if (value.getLongitude() != null)
		{
			xsw.startNode(Attributes.longitude.name());
			_longitude.toXml(value.getLongitude(), xsw, context);
			xsw.endNode();
		}
		if (!value.isFlNull())
		{
			xsw.startNode(Attributes.Fl.name());
			IntTypeMarshaller.instance.toXml(value.getFl(), false, xsw, context);
			xsw.endNode();
		}
		if (value.getFlightModelComparison() != null)
		{
			xsw.startNode(Attributes.flightModelComparison.name());
			_flightModelComparison.toXml(value.getFlightModelComparison(), xsw, context);
			xsw.endNode();
		}
	}

	public RestrictionProfileElement fromXml(XmlUnmarshaller xsr, XmlUnmarshallingContext context)
	{
		RestrictionProfileElement value = new RestrictionProfileElement();

		// Children may come in any order and any subset; missing ones leave fields unset, repeated
		// ones overwrite, and an unknown name aborts the read.
		while (xsr.hasMoreChildren())
		{
			xsr.moveDown();
			this.attributeFromXml(value, xsr, context);
			xsr.moveUp();
		}

		return value;
	}

	protected boolean attributeFromXml(RestrictionProfileElement value, XmlUnmarshaller xsr,
			XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			attribute = Attributes.valueOf(xsr.getNodeName());
			switch (attribute)
			{
			case timeOver:
				value.setTimeOver(_timeOver.fromXml(xsr, context));
				result = true;
				break;
			case coveredDistance:
				// This primitive read mirrors the IntTypeMarshaller.toXml call in toXml and
				// bypasses the _coveredDistance attribute marshaller, as the Fl case does for _Fl.
				value.setCoveredDistance(IntTypeMarshaller.instance.fromXmlPrimitive(false, xsr, context));
				result = true;
				break;
			case flightPlanProcessing:
				value.setFlightPlanProcessing(_flightPlanProcessing.fromXml(xsr, context));
				result = true;
				break;
			case restrictionid:
				value.setRestrictionid(_restrictionid.fromXml(xsr, context));
				result = true;
				break;
			case event:
				value.setEvent(_event.fromXml(xsr, context));
				result = true;
				break;
			case latitude:
				value.setLatitude(_latitude.fromXml(xsr, context));
				result = true;
				break;
			case longitude:
				value.setLongitude(_longitude.fromXml(xsr, context));
				result = true;
				break;
			case Fl:
				value.setFl(IntTypeMarshaller.instance.fromXmlPrimitive(false, xsr, context));
				result = true;
				break;
			case flightModelComparison:
				value.setFlightModelComparison(_flightModelComparison.fromXml(xsr, context));
				result = true;
				break;
			default:
				break;
			}
		}
		catch (IllegalArgumentException e)
		{
			// Rethrown only for failures after the name matched, meaning an
			// IllegalArgumentException raised while reading a recognised field's value.
			if (attribute != null)
			{
				throw e;
			}
		}
		// Unknown names arrive here with result false via the caught valueOf exception. An
		// IllegalArgumentException from a field's own fromXml is passed on to the caller.
		if (result == false)
		{
			throw new IllegalArgumentException("No attribute " + xsr.getNodeName()
					+ " in class RestrictionProfileElement");
		}

		return result;
	}

}
