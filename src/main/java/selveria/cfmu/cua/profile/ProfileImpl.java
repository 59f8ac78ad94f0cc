package selveria.cfmu.cua.profile;

import selveria.cfmu.common.iem.UserRole;
import selveria.cfmu.cua.client.Profile;
import selveria.cfmu.cua.config.NESDomainAccessConfiguration;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * This class contains all domain/role/use case containers of a user.
 * <p>
 * <p>
 * The user has one or many domains. Each domain is assigned to one or many roles, for which the user can work on.
 * <p>
 * A role may have more than one use cases (views and actions).
 * <p>
 * A use case (view) is simply a String.
 */
public final class ProfileImpl implements Profile, Serializable
{
    /**
     * Fixed serial version: the maps and the fresh flag form the serialized state.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Raw maps held as given, not copied, so later changes by the caller show through. Values of
     * domainRolesMap are read as HashSet of role names. Values of roleUseCasesMap are read as Set,
     * and hasUseCasesImpl also accepts String[].
     */
    private final Map domainRolesMap;
    private final Map roleUseCasesMap;
    private final Map<String, UserRole> roleDescriptionMap;
    private Map<String, String> domainNESMap;
    private Map<String, Boolean> useNESMap;

    /**
     * Serialized with the rest of the state. It starts true and only setNotFresh changes it, with
     * no way back to true.
     */
    private boolean fresh = true;
    /**
     * Transient caches of key-set views. After deserialization they are null and get rebuilt on
     * first use. A view follows later changes to its map.
     */
    private transient Set domainSet = null;

    private transient Set roleSet = null;

    private transient Set useCaseSet = null;

    private Set getDomainSet() {
        if (domainSet == null) {
            domainSet = domainRolesMap.keySet();
        }
        return domainSet;
    }

    private Set getRoleSet() {
        if (roleSet == null) {
            roleSet = roleUseCasesMap.keySet();
        }
        return roleSet;
    }

    /**
     * Creates a domain-role-usecases relationship entity according to the given maps.
     *
     * @param domainRolesMap   A Map between a domain and a Set of roles within this domain.
     * @param roleUseCasesMap  A Map between a role and a Set of use cases (views, actions>.
     * @param roleDescriptionMap  A Map between a role and its description.
     * @param domainNESMap     A Map between a domain and its NES URL.
     * @param useNESMap        A Map between a role and whether it uses the NES.
     */
    public ProfileImpl
        (
            Map domainRolesMap,
            Map roleUseCasesMap,
            Map<String, UserRole> roleDescriptionMap,
            Map<String, String> domainNESMap,
            Map<String, Boolean> useNESMap
        ) {
        this.domainRolesMap = domainRolesMap;
        this.roleUseCasesMap = roleUseCasesMap;
        this.roleDescriptionMap = roleDescriptionMap;
        this.domainNESMap = domainNESMap;
        this.useNESMap = useNESMap;
    }

    @Override
    public String[] getRoles() {
        // getRoleSet() runs before the array size is read, so roleSet is already assigned here.
        return (String[]) getRoleSet().toArray(new String[roleSet.size()]);
    }

    @Override
    public String[] getRoles(String domain) {
        String[] roles = null;
        // A value that is not a HashSet throws ClassCastException. An unknown domain gives an
        // empty array, never null.
        HashSet roleSet = (HashSet) domainRolesMap.get(domain);
        if (roleSet == null) {
            roles = new String[0];
        }
        else {
            roles = (String[]) roleSet.toArray(new String[roleSet.size()]);
        }
        return roles;
    }

    @Override
    public String[] getDomains() {
        return (String[]) getDomainSet().toArray(new String[getDomainSet().size()]);
    }

    @Override
    public String[] getDomains(String role) {
        String candidateRole;
        String domain;
        // Scans every domain and its roles. A null role throws NullPointerException once a domain
        // with roles is reached.
        String[] domains = (String[]) getDomainSet().toArray(new String[getDomainSet().size()]);
        int domainCount = domains.length;
        HashSet roles;
        HashSet selectedDomains = new HashSet();
        Iterator iRole;
        int i = 0;
        while (i < domainCount) {
            domain = domains[i];
            roles = (HashSet) domainRolesMap.get(domain);
            if (roles != null) {
                iRole = roles.iterator();
                while (iRole.hasNext()) {
                    candidateRole = (String) iRole.next();
                    if (role.equals(candidateRole)) {
                        selectedDomains.add(domain);
                        // One match is enough to select a domain.
                        break;
                    }
                }
            }
            i++;
        }
        // Order is unspecified because the result comes from a HashSet. The array is empty when no
        // domain lists the role.
        Object[] result = selectedDomains.toArray(new String[selectedDomains.size()]);
        return (String[]) result;
    }

    @Override
    public String[] getUseCases(String role) {
        String[] useCaseArray = null;
        // An unknown role gives an empty array rather than null.
        Set useCases = (Set) roleUseCasesMap.get(role);
        if (useCases == null) {
            useCaseArray = new String[0];
        }
        else {
            useCaseArray = (String[]) useCases.toArray(new String[useCases.size()]);
        }
        return useCaseArray;
    }

    /**
     * Checks if the given role is in the list of this entity's roles.
     *
     * @param role user role (rank) as a String.
     * @return TRUE if the role is in the list of this entity's roles, else FALSE.
     */
    @Override
    public boolean hasRole(String role) {
        // Checks the keys of the role to use-case map only. A role that appears only under a
        // domain gives false.
        return (getRoleSet().contains(role));
    }

    /**
     * Given a domain, checks if the role is mapped to the domain.
     * <p>
     *
     * @param domain user domain (section) as a String.
     * @param role   user role (rank) as a String.
     * @return TRUE if the given role is mapped to the given domain, else FALSE.
     */
    @Override
    public boolean hasRole(String domain, String role) {
        boolean result = false;
        // Same HashSet rule as getRoles(domain). An unknown domain gives false.
        HashSet roleSet = (HashSet) domainRolesMap.get(domain);
        if ((roleSet != null) && roleSet.contains(role)) {
            result = true;
        }
        return result;
    }

    /**
     * Given a role, checks if a use case is mapped to the role.
     * <p>
     *
     * @param role user role (rank) as a String.
     * @param useCase use case as a String.
     * @return TRUE if the given use case is mapped to the given role, else FALSE.
     */
    @Override
    public boolean hasUseCase(String role, String useCase) {
        boolean result = false;
        Set useCases = (Set) roleUseCasesMap.get(role);
        if ((useCases != null) && useCases.contains(useCase)) {
            result = true;
        }
        return result;
    }

    /**
     * Marks this entity as stale (not fresh).
     */
    public void setNotFresh() {
        fresh = false;
    }

    /**
     * Returns the fresh attribute.
     *
     * @return the fresh attribute.
     */
    @Override
    public boolean isFresh() {
        return fresh;
    }

    private static final String DOMAIN_ROLES_MAP = "DOMAIN-ROLES MAP";
    private static final String DOMAIN = "Domain: ";
    private static final String ROLES = "Roles: ";
    private static final String ROLE_USECASES_MAP = "ROLE-USECASES MAP";
    private static final String ROLE = "Role: ";
    private static final String USECASES = "Use cases: ";
    private static final String NULL_MAP = "null map";
    private static final String NULL_ARRAY = "null array";
    private static final String NEWLINE = "\n";
    private static final String DASH_SEP = " - ";
    private static final String BLANK = " ";

    /**
     * Prints the content of this class.
     */
    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append(DOMAIN_ROLES_MAP).append(NEWLINE);
        if (domainRolesMap == null) {
            buf.append(NULL_MAP).append(NEWLINE);
        }
        else {
            String domain, role;
            Set domainEntries = domainRolesMap.entrySet();
            Map.Entry domainEntry;
            Iterator iDomain = domainEntries.iterator();
            while (iDomain.hasNext()) {
                domainEntry = (Map.Entry) iDomain.next();
                domain = (String) domainEntry.getKey();
                buf.append(DOMAIN).append(domain).append(DASH_SEP);
                HashSet roles = (HashSet) domainEntry.getValue();
                buf.append(ROLES);
                if (roles == null) {
                    buf.append(NULL_ARRAY);
                }
                else {
                    Iterator iRole = roles.iterator();
                    while (iRole.hasNext()) {
                        role = (String) iRole.next();
                        buf.append(role).append(BLANK);
                    }
                }
                buf.append(NEWLINE);
            }
        }
        buf.append(ROLE_USECASES_MAP).append(NEWLINE);
        if (roleUseCasesMap == null) {
            buf.append(NULL_MAP).append(NEWLINE);
        }
        else {
            Set roleEntries = roleUseCasesMap.entrySet();
            Map.Entry roleEntry;
            Iterator iRole = roleEntries.iterator();
            String role;
            while (iRole.hasNext()) {
                roleEntry = (Map.Entry) iRole.next();
                role = (String) roleEntry.getKey();
                buf.append(ROLE).append(role).append(DASH_SEP);
                Set usecases = (Set) roleEntry.getValue();
                buf.append(USECASES);
                if (usecases == null) {
                    buf.append(NULL_ARRAY);
                }
                else {
                    Iterator iter = usecases.iterator();
                    while (iter.hasNext()) {
                        String usecase = (String) iter.next();
                        buf.append(usecase).append(BLANK);
                    }
                }
                buf.append(NEWLINE);
            }
        }

        return buf.toString();

    }

    @Override
    public UserRole getRoleDescription(String role) {
        // Null when the role has no description.
        return roleDescriptionMap.get(role);
    }

    @Override
    public UserRole[] getRoleDescriptions() {
        return roleDescriptionMap.values().toArray(new UserRole[roleDescriptionMap.size()]);
    }

    @Override
    public boolean hasAccessToAnyOf(String role, String[] useCases) {
        // Duplicates in the array collapse into one entry. A null array throws
        // NullPointerException. An empty array gives false.
        return hasUseCasesImpl(role, new HashSet<String>(Arrays.asList(useCases)), false);
    }

    @Override
    public boolean hasAccessToAll(String role, String[] useCases) {
        // An empty array gives true whenever the role has a String[] or Set entry, because
        // containsAll of an empty set is true.
        return hasUseCasesImpl(role, new HashSet<String>(Arrays.asList(useCases)), true);
    }

    /**
     * Checks the required use cases against those mapped to the role, either all of them or any one of them.
     */
    private boolean hasUseCasesImpl(String role, Set<String> requiredUseCases, boolean demandAllRequiredUseCases) {
        // A role without an entry gives false in both modes.
        if ((roleUseCasesMap != null) && roleUseCasesMap.containsKey(role)) {
            Set<String> useCasesForRole = null;
            // Use cases may be stored as String[] or as Set. Any other value type leaves this null
            // and the result false.
            if (roleUseCasesMap.get(role) instanceof String[]) {
                useCasesForRole = new HashSet<String>(Arrays.asList((String[]) roleUseCasesMap.get(role)));
            }
            else if (roleUseCasesMap.get(role) instanceof Set) {
                useCasesForRole = (Set) roleUseCasesMap.get(role);
            }

            boolean result = false;

            if (useCasesForRole != null) {
                if (demandAllRequiredUseCases) {
                    result = useCasesForRole.containsAll(requiredUseCases);
                }
                else {
                    // Goes through every required use case without stopping early. For example,
                    // required {A, B} with mapped {B} gives true.
                    for (String requiredUseCase : requiredUseCases) {
                        result |= useCasesForRole.contains(requiredUseCase);
                    }
                }
            }
            return  result;
        }
        return false;
    }

    @Override
    public NESDomainAccessConfiguration getNESConfiguration(String domain, String role) {
        // A missing domain or role yields null, which is passed on unchanged.
        String nesURL = domainNESMap.get(domain);
        Boolean useNES = useNESMap.get(role);
        return new NESDomainAccessConfiguration(nesURL, useNES);
    }

}
