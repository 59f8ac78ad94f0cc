/*
 * Converts CapacityImpact objects to and from a positional binary stream and an XML tree, adding
 * five capacity attributes to what ImpactMarshaller handles. Each direction calls the superclass
 * first, so inherited fields lead the binary record and the XML output, and the fields here follow
 * in a fixed order that marshall and unmarshall must share. The attribute marshallers are built in
 * initialise, which must run before any conversion. Reading XML walks every child node through
 * attributeFromXml, which falls back to the superclass for names it does not handle.
 */
package selveria.cfmu.nop.iem.marshaller.event;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.SetTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.event.CapacityImpact;
import selveria.cfmu.portal.iem.StyledText;
import selveria.cfmu.portal.iem.marshaller.StyledTextMarshaller;

import java.util.List;
import java.util.Set;

/**
 * Marshaller for CapacityImpact
 *
 */
public final class CapacityImpactMarshaller extends ImpactMarshaller {
	/**
	 * List of attributes for {@link CapacityImpactMarshaller}
	 *
	 */
	public enum Attributes {
		/**
		 * Constant names are the XML node names: toXml writes name() and attributeFromXml maps a
		 * node name back with valueOf, so renaming a constant changes the XML format. The names
		 * from id through nmRecommendedActions have no case in this class's switch and reach the
		 * superclass instead.
		 */
		id,
		originalId,
		period,
		types,
		description,
		impactAssessmentStudies,
		originatorRemarks,
		originatorComments,
		nmRemarks,
		nmComments,
		expectedNetworkImpact,
		nmRecommendedActions,
		capacityChangeValue,
		sectorConfigurations,
		trafficSampleDescription,
		impactedLocations,
		possibleBottleneckSectors;
	}
	/**
	 * Single instance
	 */
	public static final CapacityImpactMarshaller instance =
		new CapacityImpactMarshaller(CapacityImpact.class, false, true);
	/**
	 * These stay null until initialise assigns them, so marshalling before initialise has run
	 * would dereference null.
	 */
	public AttributeMarshaller<Attributes> _capacityChangeValue;
	public AttributeMarshaller<Attributes> _sectorConfigurations;
	public AttributeMarshaller<Attributes> _trafficSampleDescription;
	public AttributeMarshaller<Attributes> _impactedLocations;
	public AttributeMarshaller<Attributes> _possibleBottleneckSectors;
	/**
	 * Constructor
	 * @param type class for this marshaller
	 * @param isAbstract whether this marshaller marshalls an abstract class
	 * @param isFinal whether this marshaller marshalls a final class
	 */
	protected CapacityImpactMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		// Passes the type and flags to ImpactMarshaller unchanged; the shared instance passes
		// false and true.
		super(type, isAbstract, isFinal);
	}
	/**
	 * Initialise the marshaller
	 * @overrides super_class
	 */
	@Override
	public void initialise() {
		// Superclass set-up runs first so inherited attributes are ready whenever the methods
		// below delegate upward.
		super.initialise();
		_capacityChangeValue = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_sectorConfigurations = new AttributeMarshaller<Attributes>(StyledTextMarshaller.instance.getTypeMarshaller());
		_trafficSampleDescription = new AttributeMarshaller<Attributes>(StyledTextMarshaller.instance.getTypeMarshaller());
		// Impacted locations travel as a set and possible bottleneck sectors as a list, each
		// element handled by the location or sector type marshaller.
		_impactedLocations = new AttributeMarshaller<Attributes>(new SetTypeMarshaller(LocationMarshaller.instance.getTypeMarshaller()));
		_possibleBottleneckSectors = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(SectorMarshaller.instance.getTypeMarshaller()));
	}
	/**
	 * Marshall
	 * @overrides super_class
	 */
	@Override
	public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Inherited fields are written first and unmarshall reads them first, so the two methods
		// must stay aligned field for field.
		super.marshall(object, stream, context);
		CapacityImpact objectType = CapacityImpact.class.cast(object);
		// capacityChangeValue is a primitive int with a separate null test, so a boolean flag
		// precedes it: an unset value writes only false, while a value of 12 writes true followed
		// by 12.
		boolean capacityChangeValueIsNotNull = !objectType.isCapacityChangeValueNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(capacityChangeValueIsNotNull, stream, context);
		if (capacityChangeValueIsNotNull) {
			_capacityChangeValue.marshall(objectType.getCapacityChangeValue(), stream, context);
		}
		// Object-valued attributes go to their marshallers as returned by the getters, with no
		// presence flag written here.
		_sectorConfigurations.marshall(objectType.getSectorConfigurations(), stream, context);
		_trafficSampleDescription.marshall(objectType.getTrafficSampleDescription(), stream, context);
		_impactedLocations.marshall(objectType.getImpactedLocations(), stream, context);
		_possibleBottleneckSectors.marshall(objectType.getPossibleBottleneckSectors(), stream, context);
	}
	/**
	 * Unmarshall
	 * @overrides super_class
	 */
	@Override
	public CapacityImpact unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Builds an empty object and fills it through the protected overload below.
		CapacityImpact object = new CapacityImpact();
		unmarshall(object, stream, context);
		return object;
	}
	/**
	 * Unmarshall into object
	 */
	protected void unmarshall(CapacityImpact object, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Mirrors marshall: any change to the write order there needs the same change here, or
		// every later read is shifted.
		super.unmarshall(object, stream, context);
		// A false flag means no int follows, so nothing is read and the setter is skipped, leaving
		// the value as a new CapacityImpact has it.
		boolean capacityChangeValueIsNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (capacityChangeValueIsNotNull) {
			int capacityChangeValuePrimitive = _capacityChangeValue.unmarshallInt(stream, context);
			object.setCapacityChangeValue(capacityChangeValuePrimitive);
		}
		// The casts rely on the marshallers built in initialise returning StyledText, Set and List
		// respectively.
		StyledText sectorConfigurations = (StyledText) _sectorConfigurations.unmarshall(stream, context);
		object.setSectorConfigurations(sectorConfigurations);
		StyledText trafficSampleDescription = (StyledText) _trafficSampleDescription.unmarshall(stream, context);
		object.setTrafficSampleDescription(trafficSampleDescription);
		Set impactedLocations = (Set) _impactedLocations.unmarshall(stream, context);
		object.setImpactedLocations(impactedLocations);
		List possibleBottleneckSectors = (List) _possibleBottleneckSectors.unmarshall(stream, context);
		object.setPossibleBottleneckSectors(possibleBottleneckSectors);
	}
	/**
	 * Marshall into XML
	 * @overrides super_class
	 */
	@Override
	public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
		// Each optional attribute becomes a child node named after its Attributes constant and is
		// left out entirely when null or unset.
		super.toXml(object, stream, context);
		CapacityImpact objectType = CapacityImpact.class.cast(object);
		if (!objectType.isCapacityChangeValueNull()) {
			stream.startNode(Attributes.capacityChangeValue.name());
			IntTypeMarshaller.instance.toXml(objectType.getCapacityChangeValue(), false, stream, context);
			stream.endNode();
		}
		if (objectType.getSectorConfigurations() != null) {
			stream.startNode(Attributes.sectorConfigurations.name());
			_sectorConfigurations.toXml(objectType.getSectorConfigurations(), stream, context);
			stream.endNode();
		}
		if (objectType.getTrafficSampleDescription() != null) {
			stream.startNode(Attributes.trafficSampleDescription.name());
			_trafficSampleDescription.toXml(objectType.getTrafficSampleDescription(), stream, context);
			stream.endNode();
		}
		if (objectType.getImpactedLocations() != null) {
			stream.startNode(Attributes.impactedLocations.name());
			_impactedLocations.toXml(objectType.getImpactedLocations(), stream, context);
			stream.endNode();
		}
		if (objectType.getPossibleBottleneckSectors() != null) {
			stream.startNode(Attributes.possibleBottleneckSectors.name());
			_possibleBottleneckSectors.toXml(objectType.getPossibleBottleneckSectors(), stream, context);
			stream.endNode();
		}
	}
	/**
	 * Unmarshall from XML
	 * @overrides super_class
	 */
	@Override
	public CapacityImpact fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// The superclass fromXml is not called; inherited children are still read through the
		// fallback in attributeFromXml. Children may come in any order, and a repeated node calls
		// its setter again so the later value wins.
		CapacityImpact object = new CapacityImpact();
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			// The result is not checked because attributeFromXml throws instead of returning
			// false.
			attributeFromXml(object, stream, context);
			stream.moveUp();
		}
		return object;
	}
	/**
	 * Unmarshall a single attribute into object
	 * @param object where to set the attribute
	 * @param stream
	 * @param context of unmarshalling
	 * @return true if the attribute was processed, false otherwise
	 */
	protected boolean attributeFromXml(CapacityImpact object, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// An unknown node name makes valueOf throw IllegalArgumentException before attribute
			// is assigned, which the catch below swallows.
			attribute = Attributes.valueOf(stream.getNodeName());
			// Enum names without a case here, such as id or period, leave result false and go to
			// the superclass.
			switch (attribute) {
				case capacityChangeValue:
					int capacityChangeValuePrimitive = IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context);
					object.setCapacityChangeValue(capacityChangeValuePrimitive);
					result = true;
					break;
				case sectorConfigurations:
					StyledText sectorConfigurations = (StyledText) _sectorConfigurations.fromXml(stream, context);
					object.setSectorConfigurations(sectorConfigurations);
					result = true;
					break;
				case trafficSampleDescription:
					StyledText trafficSampleDescription = (StyledText) _trafficSampleDescription.fromXml(stream, context);
					object.setTrafficSampleDescription(trafficSampleDescription);
					result = true;
					break;
				case impactedLocations:
					Set impactedLocations = (Set) _impactedLocations.fromXml(stream, context);
					object.setImpactedLocations(impactedLocations);
					result = true;
					break;
				case possibleBottleneckSectors:
					List possibleBottleneckSectors = (List) _possibleBottleneckSectors.fromXml(stream, context);
					object.setPossibleBottleneckSectors(possibleBottleneckSectors);
					result = true;
					break;
			}
		}
		catch (IllegalArgumentException e) {
			// attribute is non-null only when the name was recognised, so the exception came from
			// reading a known field's value and is rethrown rather than masked.
			if (attribute != null) {
				throw e;
			}
		}
		if (!result) {
			result = super.attributeFromXml(object, stream, context);
		}
		if (!result) {
			// Example: a child named foo, for which the superclass also returns false, ends the
			// read with the message No attribute foo in class CapacityImpact.
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class CapacityImpact");
		}
		return result;
	}
}
