/*
 * Converts DeparturePointItem to and from binary and XML by extending the route item marshaller.
 * Each direction lets the parent handle the inherited fields first, then handles four fields of
 * its own. The aerodrome and profile point go through attribute marshallers built in initialise
 * from other class marshallers' type marshallers. The optional booleans vfr and oat each carry a
 * presence flag in binary and are left out of XML when null. Binary writing and reading must keep
 * the same field order. XML reading tries this class's names before passing a node to the parent.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.Aerodrome;
import selveria.cfmu.cua.domain.flight.shared.DeparturePointItem;
import selveria.cfmu.cua.domain.flight.shared.ProfilePointData;

public class DeparturePointItemMarshaller
extends RouteItemValueMarshaller
{
	public static final DeparturePointItemMarshaller instance = new DeparturePointItemMarshaller(
			DeparturePointItem.class, false, false);
	public static enum Attributes
	{
		adep,

		pointProfile,

		vfr,

		oat
	}

	public AttributeMarshaller<Attributes> _adep;
	public AttributeMarshaller<Attributes> _pointProfile;
	public AttributeMarshaller<Attributes> _vfr;
	public AttributeMarshaller<Attributes> _oat;

	protected DeparturePointItemMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}


	@Override
	public void initialise()
	{
		super.initialise();
		// Nested object types reuse the type marshaller exposed by their own class marshaller
		// rather than a primitive one.
		_adep = new AttributeMarshaller<Attributes>(AerodromeMarshaller.instance.getTypeMarshaller());
		_pointProfile = new AttributeMarshaller<Attributes>(ProfilePointDataMarshaller.instance.getTypeMarshaller());
		_vfr = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		_oat = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// Parent fields go first, so the byte layout is the route item part followed by adep,
		// pointProfile, vfr and oat. unmarshall reads in that same order.
		super.marshall(o, stream, context);
		DeparturePointItem value = DeparturePointItem.class.cast(o);
		// adep and pointProfile get no presence flag here; how a null is written is left to their
		// attribute marshallers.
		_adep.marshall(value.getAdep(), stream, context);
		_pointProfile.marshall(value.getPointProfile(), stream, context);
		// Each optional boolean costs one flag plus, when present, its value. For example, vfr
		// true and oat null write true, true, false.
		boolean notNull = !value.isVfrNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, (BinaryMarshaller<Attributes>)stream, context);
		if(notNull)
		{
			_vfr.marshall(value.getVfr(), stream, context);
		}
		notNull = !value.isOatNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, (BinaryMarshaller<Attributes>)stream, context);
		if(notNull)
		{
			_oat.marshall(value.getOat(), stream, context);
		}
	}

	@Override
	public DeparturePointItem unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		DeparturePointItem value = new DeparturePointItem();
		unmarshall(value, stream, context);
		return value;
	}

	@SuppressWarnings("unchecked")
	protected void unmarshall(DeparturePointItem value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// The parent reads its fields into this same object first, which is why this overload
		// takes the instance rather than creating one.
		super.unmarshall(value, stream, context);
		value.setAdep((selveria.cfmu.cua.domain.flight.shared.Aerodrome)_adep.unmarshall(stream, context));
		value.setPointProfile((selveria.cfmu.cua.domain.flight.shared.ProfilePointData)_pointProfile.unmarshall(stream, context));
		// Each flag decides whether a value follows. Reading a value after a false flag would
		// shift every later field.
		boolean notNull = (boolean)BooleanTypeMarshaller.instance.unmarshallPrimitive((BinaryUnmarshaller<Attributes>)stream, context);
		if(notNull)
		{
			value.setVfr(_vfr.unmarshallBoolean(stream, context));
		}
		notNull = (boolean)BooleanTypeMarshaller.instance.unmarshallPrimitive((BinaryUnmarshaller<Attributes>)stream, context);
		if(notNull)
		{
			value.setOat(_oat.unmarshallBoolean(stream, context));
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		// Parent nodes are written before this class's own. Each of the four own nodes is skipped
		// when its value is null.
		super.toXml(o, stream, context);
		DeparturePointItem value = DeparturePointItem.class.cast(o);
		if(value.getAdep() != null)
		{
			stream.startNode(Attributes.adep.name());
			_adep.toXml(value.getAdep(), stream, context);
			stream.endNode();
		}
		if(value.getPointProfile() != null)
		{
			stream.startNode(Attributes.pointProfile.name());
			_pointProfile.toXml(value.getPointProfile(), stream, context);
			stream.endNode();
		}
		if(!value.isVfrNull())
		{
			stream.startNode(Attributes.vfr.name());
			BooleanTypeMarshaller.instance.toXml(value.getVfr(), false, (XmlMarshaller)stream, context);
			stream.endNode();
		}
		if(!value.isOatNull())
		{
			stream.startNode(Attributes.oat.name());
			BooleanTypeMarshaller.instance.toXml(value.getOat(), false, (XmlMarshaller)stream, context);
			stream.endNode();
		}
	}

	@Override
	public DeparturePointItem fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		DeparturePointItem value = new DeparturePointItem();
		// Children may come in any order, since each is dispatched by name. A repeated name
		// overwrites the earlier value.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(DeparturePointItem value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			// An unknown name makes valueOf throw while attribute is still null. The catch then
			// swallows it, so the name can be offered to the parent below.
			attribute = Attributes.valueOf(stream.getNodeName());
        	switch (attribute)
        	{
	        case adep:
				value.setAdep((Aerodrome)_adep.fromXml(stream, context));
	            result = true;
	            break;
	        case pointProfile:
				value.setPointProfile((ProfilePointData)_pointProfile.fromXml(stream, context));
	            result = true;
	            break;
	        case vfr:
				value.setVfr((boolean)BooleanTypeMarshaller.instance.fromXmlPrimitive(false, (XmlUnmarshaller)stream, context));
	            result = true;
	            break;
	        case oat:
				value.setOat((boolean)BooleanTypeMarshaller.instance.fromXmlPrimitive(false, (XmlUnmarshaller)stream, context));
	            result = true;
	            break;
			}
		}
		catch (IllegalArgumentException e)
		{
			// The exception came from reading a known attribute's value, so it is rethrown rather
			// than treated as an unknown name.
			if (attribute != null)
			{
				throw e;
			}
			// Attribute not found
		}
		if(!result)
		{
			// A name outside this class's four attributes goes to the parent handler, so inherited
			// fields are read back too. The error below is thrown only if that also returns false.
			result = super.attributeFromXml(value, stream, context);
		}
		if(!result)
		{
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DeparturePointItem");
		}
		return result;
	}

}
