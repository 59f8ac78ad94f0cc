/*
 * Converts BannerSetting objects to and from a binary stream and an XML tree, using two
 * attributes: an id and a value. Both are strings, but value goes through the internationalised
 * string type marshaller. initialise must run before any conversion method, because it creates the
 * attribute marshallers the methods use. Binary writing and reading follow the fixed order id then
 * value. The XML form writes one child node per non-null attribute, and fromXml maps each child
 * back through attributeFromXml.
 */
package selveria.cfmu.nm_screen.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.I18NStringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nm_screen.iem.BannerSetting;

/**
 * Unlike its siblings this class is not declared final, and its instance passes isFinal false to
 * ClassMarshaller.
 */
public class BannerSettingMarshaller 
extends ClassMarshaller {

	/*
	* Single instance of BannerSettingMarshaller
	*/
	static public final BannerSettingMarshaller instance = new BannerSettingMarshaller(BannerSetting.class, false, false);

	/*
	* Attributes list
	*/
	static public enum Attributes {
		   /**
		    * The constant names id and value are used verbatim as XML element names in both
		    * directions.
		    */
		   id
		,  value
	}

	/*
	* Attribute marshallers
	*/
	public AttributeMarshaller< Attributes > _id;
	public AttributeMarshaller< Attributes > _value;

    //============================== Constructors ==============================
	
	/*
	* Constructor 
	*/
    protected BannerSettingMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    	super(type, isAbstract, isFinal);
    }

    //============================== init ==============================

	public void initialise() {
		super.initialise();

		_id = new AttributeMarshaller< Attributes >(StringTypeMarshaller.instance);
		// value uses I18NStringTypeMarshaller rather than the plain string marshaller used for id.
		_value = new AttributeMarshaller< Attributes >(I18NStringTypeMarshaller.instance);
    }

    //============================== Marshall to binary ==============================

	public void marshall(Object object, final BinaryMarshaller<?> stream, final MarshallingContext context) {
		BannerSetting m = BannerSetting.class.cast(object);
		_id.marshall(m.getId(), stream, context);
		// The layout is id then value, with no field names and no presence flags, so unmarshall
		// must read in exactly this order.
		_value.marshall(m.getValue(), stream, context);
	}

    //============================== Unmarshall from binary ==============================

	public BannerSetting unmarshall(BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		BannerSetting m = new BannerSetting();
		unmarshall(m, stream, context);
		return m;
	}
	
	protected void unmarshall(BannerSetting m, BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
    	m.setId((String) _id.unmarshall(stream, context));
    	// The cast assumes the I18N marshaller returns a String; any other type fails here with
    	// ClassCastException.
    	m.setValue((String) _value.unmarshall(stream, context));
	}

    //============================== Write to xml ==============================

	public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
		BannerSetting m = BannerSetting.class.cast(object);
		// Each null attribute is simply omitted, so a BannerSetting with only an id produces just
		// an id node, and reading it back leaves value at its default.
		if (m.getId() != null) {
			stream.startNode(Attributes.id.name());
			_id.toXml(m.getId(), stream, context);
			stream.endNode();
		}

		if (m.getValue() != null) {
			stream.startNode(Attributes.value.name());
			_value.toXml(m.getValue(), stream, context);
			stream.endNode();
		}
	}

    //============================== Read from xml ==============================

	public BannerSetting fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		BannerSetting m = new BannerSetting();
		// moveDown and moveUp bracket each child, so attributeFromXml always sees one attribute
		// node. Duplicates overwrite earlier values.
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(m, stream, context);
			stream.moveUp();
		}
		return m;
	}

	protected boolean attributeFromXml(BannerSetting m, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;

		Attributes attribute = null;
		try {
			// An unknown node name is rethrown below naming the node, and reading stops at the
			// first such node. Any IllegalArgumentException from a reader is passed on to the
			// caller.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
				case id:
					m.setId((String)  _id.fromXml(stream, context));
					result = true;
					break;
				case value:
					m.setValue((String)  _value.fromXml(stream, context));
					result = true;
					break;
			}
		}
		catch (IllegalArgumentException e) {
			// attribute is non-null only after a successful valueOf, so this rethrows failures
			// from the id or value readers untouched.
			if (attribute != null) {
				throw e;
			}
		}

		// For example, a child named Value fails here, because valueOf is case-sensitive. The
		// method never returns false: it either returns true or throws.
		if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class BannerSetting");

		return result;
	}
}
