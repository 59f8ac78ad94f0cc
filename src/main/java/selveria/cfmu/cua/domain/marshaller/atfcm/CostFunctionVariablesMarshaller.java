/*
 * Converts CostFunctionVariables objects to and from binary and XML. Four sector counts are ints
 * whose absence is tracked by isNb...Null methods. In the binary form each count gets a boolean
 * presence flag, and the count is left out when the flag is false. In XML the node is left out
 * instead. The two lists, a TrafficVolumeList and an AirspaceList, go through their own
 * marshallers' type marshallers with no flag. initialise must run before use, and binary reads
 * must follow the write order exactly.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.AirspaceList;
import selveria.cfmu.cua.domain.atfcm.CostFunctionVariables;
import selveria.cfmu.cua.domain.atfcm.TrafficVolumeList;

public class CostFunctionVariablesMarshaller extends ClassMarshaller {

	public static final CostFunctionVariablesMarshaller instance = new CostFunctionVariablesMarshaller(CostFunctionVariables.class, false, false);

	/**
	 * Constant names serve as the XML element names in both toXml and attributeFromXml.
	 */
	public static enum Attributes {nbCommonSectors, nbActiveSectors, nbUsedForcedSectors, nbUsedForbiddenSectors, activeTvWithoutCapacity, sectorWithoutActiveTv}

	/**
	 * These four count marshallers are used only on the binary path; the XML methods call
	 * IntTypeMarshaller.instance directly for the counts.
	 */
	public AttributeMarshaller<Attributes> _nbCommonSectors;
	public AttributeMarshaller<Attributes> _nbActiveSectors;
	public AttributeMarshaller<Attributes> _nbUsedForcedSectors;
	public AttributeMarshaller<Attributes> _nbUsedForbiddenSectors;
	public AttributeMarshaller<Attributes> _activeTvWithoutCapacity;
	public AttributeMarshaller<Attributes> _sectorWithoutActiveTv;

	protected CostFunctionVariablesMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		// Everything built below stays null until this runs, so the shared instance cannot
		// marshall before initialise.
		super.initialise();
		_nbCommonSectors = new AttributeMarshaller<>(IntTypeMarshaller.instance);
		_nbActiveSectors = new AttributeMarshaller<>(IntTypeMarshaller.instance);
		_nbUsedForcedSectors = new AttributeMarshaller<>(IntTypeMarshaller.instance);
		_nbUsedForbiddenSectors = new AttributeMarshaller<>(IntTypeMarshaller.instance);
		_activeTvWithoutCapacity = new AttributeMarshaller<>(TrafficVolumeListMarshaller.instance.getTypeMarshaller());
		_sectorWithoutActiveTv = new AttributeMarshaller<>(AirspaceListMarshaller.instance.getTypeMarshaller());
	}

	//================================================================================================
	// Binary marshalling
	//================================================================================================
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		CostFunctionVariables value = CostFunctionVariables.class.cast(o);
		// Example layout: with nbCommonSectors null and nbActiveSectors 5, the stream gets false
		// for the common count with no int after it, then true followed by 5 for the active count.
		boolean notNullCommonSectors = !value.isNbCommonSectorsNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNullCommonSectors, stream, context);
		if (notNullCommonSectors)
			_nbCommonSectors.marshall(value.getNbCommonSectors(), stream, context);
		boolean notNullActiveSectors = !value.isNbActiveSectorsNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNullActiveSectors, stream, context);
		if (notNullActiveSectors)
			_nbActiveSectors.marshall(value.getNbActiveSectors(), stream, context);
		boolean notNullUsedForcedSectors = !value.isNbUsedForcedSectorsNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNullUsedForcedSectors, stream, context);
		if (notNullUsedForcedSectors)
			_nbUsedForcedSectors.marshall(value.getNbUsedForcedSectors(), stream, context);
		boolean notNullUsedForbiddenSectors = !value.isNbUsedForbiddenSectorsNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNullUsedForbiddenSectors, stream, context);
		if (notNullUsedForbiddenSectors)
			_nbUsedForbiddenSectors.marshall(value.getNbUsedForbiddenSectors(), stream, context);
		// The lists get no presence flag here, unlike the counts above.
		_activeTvWithoutCapacity.marshall(value.getActiveTvWithoutCapacity(), stream, context);
		_sectorWithoutActiveTv.marshall(value.getSectorWithoutActiveTv(), stream, context);
	}

	@Override
	public CostFunctionVariables unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		CostFunctionVariables value = new CostFunctionVariables();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(CostFunctionVariables value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Each flag must be read before its count; a false flag means no int is read and the
		// setter is not called, leaving that count as the constructor set it. Reading a count
		// without its flag would shift every field after it.
		boolean notNullCommonSectors = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNullCommonSectors)
			value.setNbCommonSectors(_nbCommonSectors.unmarshallInt(stream, context));
		boolean notNullActiveSectors = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNullActiveSectors)
			value.setNbActiveSectors(_nbActiveSectors.unmarshallInt(stream, context));
		boolean notNullUsedForcedSectors = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNullUsedForcedSectors)
			value.setNbUsedForcedSectors(_nbUsedForcedSectors.unmarshallInt(stream, context));
		boolean notNullUsedForbiddenSectors = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNullUsedForbiddenSectors)
			value.setNbUsedForbiddenSectors(_nbUsedForbiddenSectors.unmarshallInt(stream, context));
		// The lists come after all four flag-and-count pairs, as in marshall.
		value.setActiveTvWithoutCapacity((TrafficVolumeList) _activeTvWithoutCapacity.unmarshall(stream, context));
		value.setSectorWithoutActiveTv((AirspaceList) _sectorWithoutActiveTv.unmarshall(stream, context));
	}


	//================================================================================================
	// XML marshalling
	//================================================================================================
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		CostFunctionVariables value = CostFunctionVariables.class.cast(o);
		// Absent counts write no node; a present count is written with a false argument, the same
		// one that fromXmlPrimitive receives on reading.
		if (!value.isNbCommonSectorsNull()) {
			stream.startNode(Attributes.nbCommonSectors.name());
			IntTypeMarshaller.instance.toXml(value.getNbCommonSectors(), false, stream, context);
			stream.endNode();
		}
		if (!value.isNbActiveSectorsNull()) {
			stream.startNode(Attributes.nbActiveSectors.name());
			IntTypeMarshaller.instance.toXml(value.getNbActiveSectors(), false, stream, context);
			stream.endNode();
		}
		if (!value.isNbUsedForcedSectorsNull()) {
			stream.startNode(Attributes.nbUsedForcedSectors.name());
			IntTypeMarshaller.instance.toXml(value.getNbUsedForcedSectors(), false, stream, context);
			stream.endNode();
		}
		if (!value.isNbUsedForbiddenSectorsNull()) {
			stream.startNode(Attributes.nbUsedForbiddenSectors.name());
			IntTypeMarshaller.instance.toXml(value.getNbUsedForbiddenSectors(), false, stream, context);
			stream.endNode();
		}
		// The lists are tested by plain null checks, since they are objects and not flagged ints.
		if (value.getActiveTvWithoutCapacity() != null) {
			stream.startNode(Attributes.activeTvWithoutCapacity.name());
			_activeTvWithoutCapacity.toXml(value.getActiveTvWithoutCapacity(), stream, context);
			stream.endNode();
		}
		if (value.getSectorWithoutActiveTv() != null) {
			stream.startNode(Attributes.sectorWithoutActiveTv.name());
			_sectorWithoutActiveTv.toXml(value.getSectorWithoutActiveTv(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public CostFunctionVariables fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// Nodes are matched by name, so children may come in any order, and a missing count node
		// leaves that count unset as constructed.
		CostFunctionVariables value = new CostFunctionVariables();
		// Iterate through nodes :
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	/**
	 * Returns true or throws, never false. For a node named "nbSectors", valueOf throws before
	 * attribute is set, the catch swallows it, result stays false, and the final check throws "No
	 * attribute nbSectors in class CostFunctionVariables".
	 */
	protected boolean attributeFromXml(CostFunctionVariables value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		selveria.cfmu.cua.domain.marshaller.atfcm.CostFunctionVariablesMarshaller.Attributes attribute = null;
		try {
			attribute = selveria.cfmu.cua.domain.marshaller.atfcm.CostFunctionVariablesMarshaller.Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
				case nbCommonSectors:
					// Count nodes are parsed straight to primitive ints with the same false
					// argument used when writing them.
					value.setNbCommonSectors(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case nbActiveSectors:
					value.setNbActiveSectors(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case nbUsedForcedSectors:
					value.setNbUsedForcedSectors(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case nbUsedForbiddenSectors:
					value.setNbUsedForbiddenSectors(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				// The lists are decoded through their attribute marshallers and cast to their
				// concrete list types.
				case activeTvWithoutCapacity:
					value.setActiveTvWithoutCapacity((TrafficVolumeList) _activeTvWithoutCapacity.fromXml(stream, context));
					result = true;
					break;
				case sectorWithoutActiveTv:
					value.setSectorWithoutActiveTv((AirspaceList) _sectorWithoutActiveTv.fromXml(stream, context));
					result = true;
					break;
			}
		} catch (IllegalArgumentException e) {
			// An IllegalArgumentException raised while parsing a recognised node, such as a count
			// that fails to parse, is rethrown rather than turned into the "No attribute" error.
			if (attribute != null) {
				throw e;
			}
			// Expected for unknown attributes
		}
		if (result != true)
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class CostFunctionVariables");
		return result;
	}
}
