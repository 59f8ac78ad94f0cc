package selveria.cfmu.cua.client;

import selveria.cfmu.common.iem.UserRole;
import selveria.cfmu.cua.config.NESDomainAccessConfiguration;

/**
 * The domains, roles and use cases granted to a user.
 */
public interface Profile
{
    /** Returns every role that has use cases. */
    String[] getRoles();

    /** Returns the roles of the given domain, empty when the domain is unknown. */
    String[] getRoles(String domain);

    /** Returns every domain. */
    String[] getDomains();

    /** Returns the domains that list the given role. */
    String[] getDomains(String role);

    /** Returns the use cases of the given role, empty when the role is unknown. */
    String[] getUseCases(String role);

    /** Tells whether the given role has use cases. */
    boolean hasRole(String role);

    /** Tells whether the given domain lists the given role. */
    boolean hasRole(String domain, String role);

    /** Tells whether the given role has the given use case. */
    boolean hasUseCase(String role, String useCase);

    /** Tells whether this profile is still fresh. */
    boolean isFresh();

    /** Returns the description of the given role, or null. */
    UserRole getRoleDescription(String role);

    /** Returns every role description. */
    UserRole[] getRoleDescriptions();

    /** Tells whether the given role has at least one of the given use cases. */
    boolean hasAccessToAnyOf(String role, String[] useCases);

    /** Tells whether the given role has all the given use cases. */
    boolean hasAccessToAll(String role, String[] useCases);

    /** Returns the NES access settings for the given domain and role. */
    NESDomainAccessConfiguration getNESConfiguration(String domain, String role);
}
