/*
 * Maps an OrganisationAuthority to and from the binary and XML forms. Every field is handled by
 * FeatureMarshaller, and this class only supplies a concrete OrganisationAuthority instance where
 * one must be created. The overrides exist so that the binary read and the XML read produce this
 * type.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.OrganisationAuthority;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * Marshaller base class for 'OrganisationAuthority' Information Exchange Model
 * elements.
 */
public class OrganisationAuthorityMarshaller extends FeatureMarshaller {

	public static final OrganisationAuthorityMarshaller instance = new OrganisationAuthorityMarshaller(OrganisationAuthority.class, false, false);

	public enum Attributes {
		gmlIdentifier,
		gmlId,
		lifeTime,
		timeSlices,
	}

	protected OrganisationAuthorityMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream,
			MarshallingContext context) {
		super.marshall(o, stream, context);
	}

	@Override
	public OrganisationAuthority unmarshall(BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		// A new instance is created here, because the superclass overload only fills the object it
		// is given.
		OrganisationAuthority value = new OrganisationAuthority();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(OrganisationAuthority value,
			BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
	}

	@Override
	public OrganisationAuthority fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		OrganisationAuthority value = new OrganisationAuthority();

		// Each child element is resolved through attributeFromXml, which defers to
		// FeatureMarshaller.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}

	protected boolean attributeFromXml(OrganisationAuthority value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// result is false at this point, so the superclass is always asked. An element it does not
		// know leads to the IllegalArgumentException below.
		boolean result = false;

		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}

		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class OrganisationAuthority");
		}

		return result;
	}

}
