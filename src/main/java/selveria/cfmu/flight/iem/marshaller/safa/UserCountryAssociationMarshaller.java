/*
 * Converts UserCountryAssociation objects to and from a binary stream and an XML tree with two
 * attributes: a user string and a Country. The user goes through the string type marshaller and
 * the country through the CountryMarshaller's type marshaller. initialise must be called on the
 * shared instance before any conversion, because it builds both attribute marshallers. Binary
 * output writes the user and then the country, and reading follows the same order. XML output
 * writes a child element for each non-null value, and reading accepts those children in any order
 * while rejecting any other element name.
 */
package selveria.cfmu.flight.iem.marshaller.safa;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.flight.iem.safa.Country;
import selveria.cfmu.flight.iem.safa.UserCountryAssociation;

/**
 * Marshaller for UserCountryAssociation
 *
 * @see UserCountryAssociation
 */
public class UserCountryAssociationMarshaller extends ClassMarshaller {
	
	public static final UserCountryAssociationMarshaller instance = 
		new UserCountryAssociationMarshaller(UserCountryAssociation.class,
                                        false,
                                        false);

	/**
	 * The constant names are used as the XML element names, so they must match the elements in
	 * incoming documents exactly.
	 */
	public enum Attributes {
		user,
		country
	} // Attributes enumeration

	public AttributeMarshaller<Attributes> _user;
	public AttributeMarshaller<Attributes> _country;

	protected UserCountryAssociationMarshaller(Class<?> type, 
                                          boolean isAbstract, 
                                          boolean isFinal) {
		super(type, isAbstract, isFinal);
	}
	
	public void initialise() {
		super.initialise();
		
		// Assigned only here; before initialise both attribute marshallers are null.
		_user = new AttributeMarshaller<Attributes>(
				StringTypeMarshaller.instance
					);
		_country = new AttributeMarshaller<Attributes>(
				CountryMarshaller.instance
					.getTypeMarshaller());
	}
	
	public void marshall(Object o, 
                         BinaryMarshaller<?> stream,
                         MarshallingContext context) {
		UserCountryAssociation value = UserCountryAssociation.class.cast(o);
    // The user must come before the country, matching the read order in the protected unmarshall.
    _user.marshall(value.getUser(), stream, context);
    _country.marshall(value.getCountry(), stream, context);
	}
	
	public UserCountryAssociation unmarshall(
            BinaryUnmarshaller<?> stream,
            UnmarshallingContext context) {
        UserCountryAssociation value = new UserCountryAssociation();
        this.unmarshall(value, stream, context);
		return value;
	}
	
	protected void unmarshall(
            UserCountryAssociation value,
            BinaryUnmarshaller<?> stream,
            UnmarshallingContext context) {
        // The values are read back in the order marshall wrote them and cast to the attribute
        // types.
        value.setUser((String)_user
            .unmarshall(stream, context));
        value.setCountry((Country)_country
            .unmarshall(stream, context));
	}
	
	public void toXml(Object o, 
                      XmlMarshaller stream,
                      XmlMarshallingContext context) {
		UserCountryAssociation value = UserCountryAssociation.class.cast(o);
        // For example, with the user set and the country null, only a user element is written, and
        // fromXml then leaves the country unset on the new object.
        if (value.getUser() != null) {
            stream.startNode(Attributes.user.name());
            _user.toXml(value.getUser(), stream, context);
            stream.endNode();
        }
        if (value.getCountry() != null) {
            stream.startNode(Attributes.country.name());
            _country.toXml(value.getCountry(), stream, context);
            stream.endNode();
        }
	}
	
	public UserCountryAssociation fromXml(
			XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		UserCountryAssociation value = new UserCountryAssociation();
		
		// Each child is entered with moveDown and left with moveUp before the next one is checked.
		// A second element with the same name replaces the first value.
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}
	
	protected boolean attributeFromXml(
            UserCountryAssociation value,
            XmlUnmarshaller stream, 
            XmlUnmarshallingContext context) {
		boolean result = false;
		
		Attributes attribute = null;
		try {
            // For an element named region, valueOf throws while attribute is still null, so the
            // method throws "No attribute region in class UserCountryAssociation". A failure
            // inside reading a matched user or country element is rethrown unchanged.
            attribute = Attributes.valueOf(stream.getNodeName());
			
            switch(attribute) {
            case user:
                value.setUser((String)_user
                    .fromXml(stream, context));
                result = true;
                break;
            case country:
                value.setCountry((Country)_country
                    .fromXml(stream, context));
                result = true;
                break;
            }
            
		} catch(IllegalArgumentException notFound) {
			if (attribute != null) {
				throw notFound;
			}
			result = false;
		}

		// Both constants have a case, so this fires only for unrecognised names, and a normal
		// return is always true.
		if(!result)
			throw new IllegalArgumentException(
					"No attribute " + stream.getNodeName()
						+ " in class UserCountryAssociation");
		return result;
	}
}
