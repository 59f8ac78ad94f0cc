package selveria.cfmu.cua.domain.marshaller.env.az;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.SetOfAerodromeCategoryType;
import selveria.cfmu.cua.domain.env.az.AzQueryParameters;
import selveria.cfmu.cua.domain.marshaller.env.SetOfAerodromeCategoryTypeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.common.QueryParametersMarshaller;

/**
 * Marshaller for class selveria.cfmu.cua.domain.env.az.AzQueryParameters
 * 
 */
public class AzQueryParametersMarshaller extends QueryParametersMarshaller {

	/**
	 * Instance of marshaller for this class
	 */
	public static final AzQueryParametersMarshaller instance = new AzQueryParametersMarshaller(AzQueryParameters.class,
			false, false);

	/**
	 * Enumeration of attributes of the class
	 * 
	 */
	public static enum Attributes {

		/**
		 * Attribute referencePeriod
		 */
		referencePeriod,

		/**
		 * Attribute idPattern
		 */
		idPattern,

		/**
		 * Attribute namePattern
		 */
		namePattern,

		/**
		 * Attribute categoryPattern
		 */
		categoryPattern
	}

	public AttributeMarshaller<Attributes> _idPattern;

	public AttributeMarshaller<Attributes> _namePattern;

	public AttributeMarshaller<Attributes> _categoryPattern;

	/**
	 * Constructor
	 * 
	 * @param type
	 *            Java type
	 * @param isAbstract
	 *            true if the class is abstract, false otherwise
	 * @param isFinal
	 *            true if the class is final, false otherwise
	 */
	protected AzQueryParametersMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void initialise() {
		// parent object
		super.initialise();

		// These fields are assigned only here, so the marshall, unmarshall, toXml and fromXml
		// methods below rely on initialise having run first.
		_idPattern = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_namePattern = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		// categoryPattern is an array of SetOfAerodromeCategoryType values, each written through
		// the enum marshaller for that type.
		_categoryPattern = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(new EnumTypeMarshaller(
				SetOfAerodromeCategoryTypeMarshaller.instance)));
	}

	/**
	 * utility method for binary marshalling
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
		// parent object
		super.marshall(object, stream, context);

		AzQueryParameters value = AzQueryParameters.class.cast(object);

		// Parent fields come first, then these three in this fixed order; the binary unmarshall
		// reads them back in the same order, so any change must be made on both sides.
		_idPattern.marshall(value.getIdPattern(), stream, context);
		_namePattern.marshall(value.getNamePattern(), stream, context);
		_categoryPattern.marshall(value.getCategoryPattern(), stream, context);
	}

	/**
	 * utility method for binary unmarshalling
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public AzQueryParameters unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		AzQueryParameters value = new AzQueryParameters();

		unmarshall(value, stream, context);

		return value;
	}

	/**
	 * Binary unmarshalling
	 * 
	 * @param value
	 *            unmarshalled object
	 * @param stream
	 *            binary unmarshalling stream
	 * @param context
	 *            unmarshalling context
	 */
	protected void unmarshall(AzQueryParameters value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// parent object
		super.unmarshall(value, stream, context);

		// Must mirror the write order: parent fields, then idPattern, namePattern and
		// categoryPattern.
		value.setIdPattern((String) _idPattern.unmarshall(stream, context));
		value.setNamePattern((String) _namePattern.unmarshall(stream, context));
		value.setCategoryPattern((SetOfAerodromeCategoryType[]) _categoryPattern.unmarshall(stream, context));
	}

	/**
	 * utility method for xml marshalling
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
		// parent object
		super.toXml(object, stream, context);

		AzQueryParameters value = AzQueryParameters.class.cast(object);

		// A null attribute produces no element, so reading it back leaves that field as a new
		// AzQueryParameters holds it.
		if (value.getIdPattern() != null) {
			stream.startNode(Attributes.idPattern.name());
			_idPattern.toXml(value.getIdPattern(), stream, context);
			stream.endNode();
		}

		if (value.getNamePattern() != null) {
			stream.startNode(Attributes.namePattern.name());
			_namePattern.toXml(value.getNamePattern(), stream, context);
			stream.endNode();
		}

		if (value.getCategoryPattern() != null) {
			stream.startNode(Attributes.categoryPattern.name());
			_categoryPattern.toXml(value.getCategoryPattern(), stream, context);
			stream.endNode();
		}
	}

	/**
	 * utility method for xml unmarshalling
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public AzQueryParameters fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		AzQueryParameters value = new AzQueryParameters();

		// Every child element is routed by name to attributeFromXml; parent attributes are reached
		// there through the fallback, not by a separate parent call.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}

	/**
	 * Xml attribute unmarshalling
	 * 
	 * @param value
	 *            unmarshalled object
	 * @param stream
	 *            xml unmarshalling stream
	 * @param context
	 *            unmarshalling context
	 */
	protected boolean attributeFromXml(AzQueryParameters value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;

		Attributes attribute = null;
		try {
			// parse node name
			attribute = Attributes.valueOf(stream.getNodeName());

			// referencePeriod is listed in Attributes but has no case here, so result stays false
			// and the parent class handles it.
			switch (attribute) {
			case idPattern:
				value.setIdPattern((String) _idPattern.fromXml(stream, context));
				result = true;
				break;

			case namePattern:
				value.setNamePattern((String) _namePattern.fromXml(stream, context));
				result = true;
				break;

			case categoryPattern:
				value.setCategoryPattern((SetOfAerodromeCategoryType[]) _categoryPattern.fromXml(stream, context));
				result = true;
				break;
			}
		} catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
			// going to class hierarchy...
		}
		// Only names this class did not handle are passed up the hierarchy.
		if (!result) {
			// parent object
			result = super.attributeFromXml(value, stream, context);
		}
		// Neither this class nor its parents knew the element, so the whole read fails.
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class "
					+ AzQueryParameters.class.getSimpleName());
		}

		return result;
	}

}
