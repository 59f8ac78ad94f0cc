package selveria.cfmu.cua.domain.marshaller.env.pt;

import selveria.cfmu.airspace.iem.PointUsageType;
import selveria.cfmu.airspace.iem.marshaller.PointUsageTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.ExtSpecialDayTimeTable;
import selveria.cfmu.cua.domain.env.pt.PointUsage;
import selveria.cfmu.cua.domain.env.pt.PointUsageReferenceLocation;
import selveria.cfmu.cua.domain.marshaller.AltitudeRangeMarshaller;
import selveria.cfmu.cua.domain.marshaller.ExtSpecialDayTimeTableMarshaller;

/**
 * Marshals PointUsage to a binary stream and to XML. The binary form has no field names, so
 * marshall and unmarshall must handle the fields in the same order: type, verticalLimits,
 * applicability, the generateRestriction presence flag (plus its value), then referenceLocation.
 */
public class PointUsageMarshaller extends ClassMarshaller {

	public final static PointUsageMarshaller instance = new PointUsageMarshaller(PointUsage.class, false, false);

	protected PointUsageMarshaller(Class<?> $type, boolean $isAbstract, boolean $isFinal) {
		super($type, $isAbstract, $isFinal);
	}
	
	// ------- Properties -------
	
	/** Marshallers for declared attributes */
	public AttributeMarshaller<Attributes> _type;
	public AttributeMarshaller<Attributes> _verticalLimits;
	public AttributeMarshaller<Attributes> _applicability;
	public AttributeMarshaller<Attributes> _generateRestriction;
	public AttributeMarshaller<Attributes> _referenceLocation;
	
	/** List of declared attributes */
	public enum Attributes {
		/**
		 * The constant names are the XML element names, and fromXml maps them back with valueOf.
		 * Renaming a constant changes the XML format.
		 */
		type, verticalLimits, applicability, generateRestriction, referenceLocation
	}
	
	// ------- Initialisation -------
	
	@Override
	public void initialise() {
		// Every attribute marshaller field stays null until this runs, so this must be called
		// before any marshalling or unmarshalling.
		super.initialise();
		_type = new AttributeMarshaller<Attributes>(
				new EnumTypeMarshaller(selveria.cfmu.airspace.iem.marshaller.PointUsageTypeMarshaller.instance));
		_verticalLimits = new AttributeMarshaller<Attributes>(
				selveria.cfmu.cua.domain.marshaller.AltitudeRangeMarshaller.instance.getTypeMarshaller());
		_applicability = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(
				selveria.cfmu.cua.domain.marshaller.ExtSpecialDayTimeTableMarshaller.instance.getTypeMarshaller()));
		_generateRestriction = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		_referenceLocation = new AttributeMarshaller<Attributes>(
				selveria.cfmu.cua.domain.marshaller.env.pt.PointUsageReferenceLocationMarshaller.instance
						.getTypeMarshaller());
	}
	
	// ------- Binary -------
	
	
	@Override
	public void marshall(Object $struct, BinaryMarshaller<?> $stream, MarshallingContext $ctx) {
		PointUsage $val = (PointUsage) PointUsage.class.cast($struct);
		_type.marshall($val.getType(), $stream, $ctx);
		_verticalLimits.marshall($val.getVerticalLimits(), $stream, $ctx);
		_applicability.marshall($val.getApplicability(), $stream, $ctx);
		// generateRestriction is optional, so a presence flag is written first. A false flag means
		// no value follows, and the reader then skips it.
		boolean hasGenerateRestriction = !$val.isGenerateRestrictionNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(hasGenerateRestriction, $stream, $ctx);
		if (hasGenerateRestriction) {
			_generateRestriction.marshall($val.getGenerateRestriction(), $stream, $ctx);
		}
		_referenceLocation.marshall($val.getReferenceLocation(), $stream, $ctx);
	}
	
	@Override
	public PointUsage unmarshall(BinaryUnmarshaller<?> $stream, UnmarshallingContext $ctx) {
		// The protected overload fills a caller-supplied instance, so a subclass can reuse this
		// field sequence on its own type.
		PointUsage $struct = new PointUsage();
		unmarshall($struct, $stream, $ctx);
		return $struct;
	}
	
	protected void unmarshall(PointUsage $struct, BinaryUnmarshaller<?> $stream, UnmarshallingContext $ctx) {
		$struct.setType((PointUsageType) _type.unmarshall($stream, $ctx));
		$struct.setVerticalLimits((AltitudeRange) _verticalLimits.unmarshall($stream, $ctx));
		$struct.setApplicability(
				(ExtSpecialDayTimeTable[]) (ExtSpecialDayTimeTable[]) _applicability.unmarshall($stream, $ctx));
		// When the flag is false the setter is never called, so the field keeps whatever value a
		// new PointUsage has.
		boolean hasGenerateRestriction = BooleanTypeMarshaller.instance.unmarshallPrimitive($stream, $ctx);
		if (hasGenerateRestriction) {
			$struct.setGenerateRestriction(_generateRestriction.unmarshallBoolean($stream, $ctx));
		}
		$struct.setReferenceLocation(
				(PointUsageReferenceLocation) _referenceLocation.unmarshall($stream, $ctx));
	}
	
	// ------- XML -------
	
	
	@Override
	public void toXml(Object $struct, XmlMarshaller $stream, XmlMarshallingContext $ctx) {
		// Attributes that are null are left out entirely rather than written as empty elements.
		// fromXml treats a missing element the same way, by never calling its setter.
		PointUsage $val = (PointUsage) PointUsage.class.cast($struct);
		// instance attributes
		if ($val.getType() != null) {
			$stream.startNode(Attributes.type.name());
			_type.toXml($val.getType(), $stream, $ctx);
			$stream.endNode();
		}
		if ($val.getVerticalLimits() != null) {
			$stream.startNode(Attributes.verticalLimits.name());
			_verticalLimits.toXml($val.getVerticalLimits(), $stream, $ctx);
			$stream.endNode();
		}
		if ($val.getApplicability() != null) {
			$stream.startNode(Attributes.applicability.name());
			_applicability.toXml($val.getApplicability(), $stream, $ctx);
			$stream.endNode();
		}
		if (!$val.isGenerateRestrictionNull()) {
			$stream.startNode(Attributes.generateRestriction.name());
			BooleanTypeMarshaller.instance.toXml($val.getGenerateRestriction(), false, $stream, $ctx);
			$stream.endNode();
		}
		if ($val.getReferenceLocation() != null) {
			$stream.startNode(Attributes.referenceLocation.name());
			_referenceLocation.toXml($val.getReferenceLocation(), $stream, $ctx);
			$stream.endNode();
		}
	}
	
	@Override
	public PointUsage fromXml(XmlUnmarshaller $stream, XmlUnmarshallingContext $ctx) {
		PointUsage $struct = new PointUsage();
		// Children may come in any order. A repeated element calls its setter again, so the last
		// occurrence wins.
		while ($stream.hasMoreChildren()) {
			$stream.moveDown();
			attributeFromXml($struct, $stream, $ctx);
			$stream.moveUp();
		}
		return $struct;
	}
	
	protected boolean attributeFromXml(PointUsage $struct, XmlUnmarshaller $stream,
			XmlUnmarshallingContext $ctx) {
		boolean $found = false;
		Attributes $attr = null;
		try {
			// valueOf throws IllegalArgumentException for an unknown element name. It is caught so
			// the single error below reports the name.
			$attr = Attributes.valueOf($stream.getNodeName());
			switch ($attr) {
				case type:
					$struct.setType((PointUsageType) _type.fromXml($stream, $ctx));
					$found = true;
					break;
				case verticalLimits:
					$struct.setVerticalLimits(
							(AltitudeRange) _verticalLimits.fromXml($stream, $ctx));
					$found = true;
					break;
				case applicability:
					$struct.setApplicability(
							(ExtSpecialDayTimeTable[]) (ExtSpecialDayTimeTable[]) _applicability
									.fromXml($stream, $ctx));
					$found = true;
					break;
				case generateRestriction:
					$struct.setGenerateRestriction(
							BooleanTypeMarshaller.instance.fromXmlPrimitive(false, $stream, $ctx));
					$found = true;
					break;
				case referenceLocation:
					$struct.setReferenceLocation(
							(PointUsageReferenceLocation) _referenceLocation.fromXml($stream, $ctx));
					$found = true;
					break;
			}
		} catch (IllegalArgumentException e) {
			if ($attr != null) {
				throw e;
			}
			// noop
		}
		// This method never returns false; a child it cannot match always ends in this exception.
		if ($found == false) {
			throw new IllegalArgumentException("No attribute " + $stream.getNodeName() + " in class PointUsage");
		}
		return $found;
	}
	
}
