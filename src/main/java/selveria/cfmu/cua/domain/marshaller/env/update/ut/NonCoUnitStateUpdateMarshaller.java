/*
 * Converts a NonCoUnitStateUpdate to and from a binary stream and XML, adding seven fields
 * (country, addresses, aerodrome and airspace units, related routes, IFPS error group, delegated
 * airspaces) on top of what UnitStateUpdateMarshaller handles. initialise must run before any
 * marshalling, because it builds one AttributeMarshaller per field from other marshallers' shared
 * instances. Writing always runs the parent first and then the seven fields in a fixed order, and
 * binary reading repeats that same order. This class is flagged abstract, so it never creates
 * objects itself; concrete subclasses create the object and call the protected unmarshall and
 * attributeFromXml overloads to fill these fields.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.ut;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.EnvObjectRefArrayUpdate;
import selveria.cfmu.cua.domain.env.update.EnvObjectRefUpdate;
import selveria.cfmu.cua.domain.env.update.as.CdrInfoArrayUpdate;
import selveria.cfmu.cua.domain.env.update.ut.AirspaceDelegationUpdate;
import selveria.cfmu.cua.domain.env.update.ut.IfpsErrorGroupArrayUpdate;
import selveria.cfmu.cua.domain.env.update.ut.NonCoUnitStateUpdate;
import selveria.cfmu.cua.domain.env.update.ut.UnitAddressArrayUpdate;
import selveria.cfmu.cua.domain.marshaller.env.update.EnvObjectRefArrayUpdateMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.update.EnvObjectRefUpdateMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.update.as.CdrInfoArrayUpdateMarshaller;

public class NonCoUnitStateUpdateMarshaller extends UnitStateUpdateMarshaller {

	/**
	 * The shared instance is built with isAbstract true, so its public unmarshall and fromXml
	 * always throw; subclasses reuse the protected overloads instead.
	 */
	public static final NonCoUnitStateUpdateMarshaller instance = new NonCoUnitStateUpdateMarshaller(NonCoUnitStateUpdate.class, true, false);	

	/**
	 * Constant names are the XML element names. period, name and note have no case in
	 * attributeFromXml here, so elements with those names are passed to the parent.
	 */
	public static enum Attributes
	{
		period,
		name		   ,
		note		   ,
		country		   ,
		addresses	   ,
		aerodromeUnits ,
		airspaceUnits  ,
		relatedRoutes  ,
		ifpsErrorGroup ,
		delegatedAirspaces;
	}

	/**
	 * This and the other field marshallers stay null until initialise runs, so calling marshall,
	 * toXml or the read methods earlier fails with a NullPointerException.
	 */
	public AttributeMarshaller<Attributes> _country ;

	public AttributeMarshaller<Attributes> _addresses ;

	public AttributeMarshaller<Attributes> _aerodromeUnits ;

	public AttributeMarshaller<Attributes> _airspaceUnits ;

	public AttributeMarshaller<Attributes> _relatedRoutes ;

	public AttributeMarshaller<Attributes> _ifpsErrorGroup ;

	public AttributeMarshaller<Attributes> _delegatedAirspaces ;

	protected NonCoUnitStateUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		// The parent is initialised first, so its own attribute marshallers exist before this
		// subclass adds its fields.
		super.initialise();
		// Each field delegates to the shared instance of the marshaller for its type; the two
		// unit-list fields share one array-of-references marshaller type.
		_country  = new AttributeMarshaller<Attributes>(EnvObjectRefUpdateMarshaller.instance.getTypeMarshaller());
		_addresses  = new AttributeMarshaller<Attributes>(UnitAddressArrayUpdateMarshaller.instance.getTypeMarshaller());
		_aerodromeUnits  = new AttributeMarshaller<Attributes>(EnvObjectRefArrayUpdateMarshaller.instance.getTypeMarshaller());
		_airspaceUnits  = new AttributeMarshaller<Attributes>(EnvObjectRefArrayUpdateMarshaller.instance.getTypeMarshaller());
		_relatedRoutes  = new AttributeMarshaller<Attributes>(CdrInfoArrayUpdateMarshaller.instance.getTypeMarshaller());
		_ifpsErrorGroup  = new AttributeMarshaller<Attributes>(IfpsErrorGroupArrayUpdateMarshaller.instance.getTypeMarshaller());
		_delegatedAirspaces  = new AttributeMarshaller<Attributes>(AirspaceDelegationUpdateMarshaller.instance.getTypeMarshaller());
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) 
	{
		// Parent fields are written first, and the protected unmarshall reads them first.
		// Reordering the calls here without reordering the reads would misalign every field after
		// the change.
		super.marshall(o, stream, context);
		// A non-NonCoUnitStateUpdate argument fails here with a ClassCastException, after the
		// parent has already written its part to the stream.
		NonCoUnitStateUpdate value = NonCoUnitStateUpdate.class.cast(o);
		_country.marshall(value.getCountry(), stream, context);
		_addresses.marshall(value.getAddresses(), stream, context);
		_aerodromeUnits.marshall(value.getAerodromeUnits(), stream, context);
		_airspaceUnits.marshall(value.getAirspaceUnits(), stream, context);
		_relatedRoutes.marshall(value.getRelatedRoutes(), stream, context);
		_ifpsErrorGroup.marshall(value.getIfpsErrorGroup(), stream, context);
		_delegatedAirspaces.marshall(value.getDelegatedAirspaces(), stream, context);
	}

	@Override
	public NonCoUnitStateUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Only concrete subclasses can create the object. They call the protected overload below
		// to fill the inherited fields.
		throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
	}

	protected void unmarshall(NonCoUnitStateUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		// Reads must follow the exact order used in marshall (country first, delegatedAirspaces
		// last). The casts assume each field marshaller returns its matching update type.
		value.setCountry((EnvObjectRefUpdate) _country.unmarshall(stream,context));
		value.setAddresses((UnitAddressArrayUpdate) _addresses.unmarshall(stream,context));
		value.setAerodromeUnits((EnvObjectRefArrayUpdate) _aerodromeUnits.unmarshall(stream,context));
		value.setAirspaceUnits((EnvObjectRefArrayUpdate) _airspaceUnits.unmarshall(stream,context));
		value.setRelatedRoutes((CdrInfoArrayUpdate) _relatedRoutes.unmarshall(stream,context));
		value.setIfpsErrorGroup((IfpsErrorGroupArrayUpdate) _ifpsErrorGroup.unmarshall(stream,context));
		value.setDelegatedAirspaces((AirspaceDelegationUpdate) _delegatedAirspaces.unmarshall(stream,context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
		NonCoUnitStateUpdate value = NonCoUnitStateUpdate.class.cast(o);
		// A null field produces no element at all. On reading it back, the setter is never called,
		// so the field keeps whatever value a new object starts with.
		if (value.getCountry() != null ) {
			stream.startNode(Attributes.country.name());
			_country.toXml(value.getCountry(), stream, context);
			stream.endNode();
		}
		if (value.getAddresses() != null ) {
			stream.startNode(Attributes.addresses.name());
			_addresses.toXml(value.getAddresses(), stream, context);
			stream.endNode();
		}
		if (value.getAerodromeUnits() != null ) {
			stream.startNode(Attributes.aerodromeUnits.name());
			_aerodromeUnits.toXml(value.getAerodromeUnits(), stream, context);
			stream.endNode();
		}
		if (value.getAirspaceUnits() != null ) {
			stream.startNode(Attributes.airspaceUnits.name());
			_airspaceUnits.toXml(value.getAirspaceUnits(), stream, context);
			stream.endNode();
		}
		if (value.getRelatedRoutes() != null ) {
			stream.startNode(Attributes.relatedRoutes.name());
			_relatedRoutes.toXml(value.getRelatedRoutes(), stream, context);
			stream.endNode();
		}
		if (value.getIfpsErrorGroup() != null ) {
			stream.startNode(Attributes.ifpsErrorGroup.name());
			_ifpsErrorGroup.toXml(value.getIfpsErrorGroup(), stream, context);
			stream.endNode();
		}
		if (value.getDelegatedAirspaces() != null ) {
			stream.startNode(Attributes.delegatedAirspaces.name());
			_delegatedAirspaces.toXml(value.getDelegatedAirspaces(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public NonCoUnitStateUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
	}

	/**
	 * Handles the single element under the cursor. It returns true or throws, and never returns
	 * false to its caller.
	 */
	protected boolean attributeFromXml(NonCoUnitStateUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		// attribute stays null only when valueOf rejects the element name. The catch below relies
		// on this to tell an unknown name apart from a failure while parsing a field.
		Attributes attribute = null;
		try {
			// valueOf throws IllegalArgumentException for names not in this enum, and the catch
			// lets the parent try instead.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute) {
			case country:
				value.setCountry((EnvObjectRefUpdate) _country.fromXml(stream,context));
				result = true;
				break;
			case addresses:
				value.setAddresses((UnitAddressArrayUpdate) _addresses.fromXml(stream,context));
				result = true;
				break;
			case aerodromeUnits:
				value.setAerodromeUnits((EnvObjectRefArrayUpdate) _aerodromeUnits.fromXml(stream,context));
				result = true;
				break;
			case airspaceUnits:
				value.setAirspaceUnits((EnvObjectRefArrayUpdate) _airspaceUnits.fromXml(stream,context));
				result = true;
				break;
			case relatedRoutes:
				value.setRelatedRoutes((CdrInfoArrayUpdate) _relatedRoutes.fromXml(stream,context));
				result = true;
				break;
			case ifpsErrorGroup:
				value.setIfpsErrorGroup((IfpsErrorGroupArrayUpdate) _ifpsErrorGroup.fromXml(stream,context));
				result = true;
				break;
			case delegatedAirspaces:
				value.setDelegatedAirspaces((AirspaceDelegationUpdate) _delegatedAirspaces.fromXml(stream,context));
				result = true;
				break;
			}
		}
		catch (IllegalArgumentException e) {
			// A non-null attribute means the name was valid and the IllegalArgumentException came
			// from a field's fromXml, so it is rethrown instead of being hidden.
			if (attribute != null) {
				throw e;
			}
		}
		// This branch is reached for names outside the enum and for period, name and note, which
		// match the enum but have no case in the switch.
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}
		if (!result) {
			// When neither this class nor its parents accept the element, the whole fromXml call
			// fails with this message.
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class NonCoUnitStateUpdate");
		}
		return result;
	}
}
